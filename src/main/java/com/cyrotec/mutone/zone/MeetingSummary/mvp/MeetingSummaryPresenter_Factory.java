/*
 * Supplies MeetingSummaryPresenter instances for injection. get takes a view and a
 * MeetingSummaryApi from their providers, constructs the presenter, and runs the supplied members
 * injector on it before returning it. Through MeetingSummaryPresenter_MembersInjector that step
 * calls setupPresenter, so the view holds the presenter by the time get returns. Each call builds
 * a separate presenter.
 */
package com.cyrotec.mutone.zone.MeetingSummary.mvp;

import com.cyrotec.mutone.zone.MeetingSummary.api.MeetingSummaryApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeetingSummaryPresenter_Factory implements Factory<MeetingSummaryPresenter> {
  private final MembersInjector<MeetingSummaryPresenter> meetingSummaryPresenterMembersInjector;
  private final Provider<MeetingSummaryContract.MeetingSummaryView> viewProvider;
  private final Provider<MeetingSummaryApi> apiServiceProvider;

  public MeetingSummaryPresenter_Factory(
      MembersInjector<MeetingSummaryPresenter> meetingSummaryPresenterMembersInjector,
      Provider<MeetingSummaryContract.MeetingSummaryView> viewProvider,
      Provider<MeetingSummaryApi> apiServiceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider shows up as
    // a NullPointerException once get calls it.
    assert meetingSummaryPresenterMembersInjector != null;
    this.meetingSummaryPresenterMembersInjector = meetingSummaryPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeetingSummaryPresenter get() {
    return MembersInjectors.injectMembers(meetingSummaryPresenterMembersInjector, new MeetingSummaryPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MeetingSummaryPresenter> create(
      MembersInjector<MeetingSummaryPresenter> meetingSummaryPresenterMembersInjector,
      Provider<MeetingSummaryContract.MeetingSummaryView> viewProvider,
      Provider<MeetingSummaryApi> apiServiceProvider) {
    return new MeetingSummaryPresenter_Factory(meetingSummaryPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
