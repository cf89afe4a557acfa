/*
 * Supplies MeetingDetailPresenter instances for the injection graph. Each get call pulls a fresh
 * view and MeetingDetailApi from their providers and passes them to the presenter's constructor.
 * It then runs the supplied members injector on the new object before returning it. The members
 * injector therefore always works on a fully constructed presenter, and any method it calls runs
 * after the constructor.
 */
package com.cyrotec.mutone.zone.MeetingDetails.mvp;

import com.cyrotec.mutone.zone.MeetingDetails.api.MeetingDetailApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeetingDetailPresenter_Factory implements Factory<MeetingDetailPresenter> {
  private final MembersInjector<MeetingDetailPresenter> meetingDetailPresenterMembersInjector;
  private final Provider<MeetingDetailsContract.DetailView> viewProvider;
  private final Provider<MeetingDetailApi> apiServiceProvider;

  public MeetingDetailPresenter_Factory(
      MembersInjector<MeetingDetailPresenter> meetingDetailPresenterMembersInjector,
      Provider<MeetingDetailsContract.DetailView> viewProvider,
      Provider<MeetingDetailApi> apiServiceProvider) {
    // These null checks run only when the JVM has assertions enabled; without them a null provider
    // shows up as a NullPointerException once get calls it.
    assert meetingDetailPresenterMembersInjector != null;
    this.meetingDetailPresenterMembersInjector = meetingDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeetingDetailPresenter get() {
    return MembersInjectors.injectMembers(meetingDetailPresenterMembersInjector, new MeetingDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MeetingDetailPresenter> create(
      MembersInjector<MeetingDetailPresenter> meetingDetailPresenterMembersInjector,
      Provider<MeetingDetailsContract.DetailView> viewProvider,
      Provider<MeetingDetailApi> apiServiceProvider) {
    return new MeetingDetailPresenter_Factory(meetingDetailPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
