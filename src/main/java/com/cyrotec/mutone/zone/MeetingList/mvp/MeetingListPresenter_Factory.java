/*
 * Supplies MeetingListPresenter instances. get takes a view and a MeetingListApi from their
 * providers, constructs the presenter, and passes it through the supplied members injector.
 * MeetingListPresenter_MembersInjector uses that step to call setupPresenter, so the view holds
 * the presenter before get returns. Every call builds a new presenter.
 */
package com.cyrotec.mutone.zone.MeetingList.mvp;

import com.cyrotec.mutone.zone.MeetingList.api.MeetingListApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeetingListPresenter_Factory implements Factory<MeetingListPresenter> {
  private final MembersInjector<MeetingListPresenter> meetingListPresenterMembersInjector;
  private final Provider<MeetingListContract.View> viewProvider;
  private final Provider<MeetingListApi> apiServiceProvider;

  public MeetingListPresenter_Factory(
      MembersInjector<MeetingListPresenter> meetingListPresenterMembersInjector,
      Provider<MeetingListContract.View> viewProvider,
      Provider<MeetingListApi> apiServiceProvider) {
    // These asserts only check anything when assertions are enabled.
    assert meetingListPresenterMembersInjector != null;
    this.meetingListPresenterMembersInjector = meetingListPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeetingListPresenter get() {
    return MembersInjectors.injectMembers(meetingListPresenterMembersInjector, new MeetingListPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MeetingListPresenter> create(
      MembersInjector<MeetingListPresenter> meetingListPresenterMembersInjector,
      Provider<MeetingListContract.View> viewProvider,
      Provider<MeetingListApi> apiServiceProvider) {
    return new MeetingListPresenter_Factory(meetingListPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
