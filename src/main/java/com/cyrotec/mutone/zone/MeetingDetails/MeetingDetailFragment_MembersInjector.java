/*
 * Dagger members injector that sets MeetingDetailFragment's presenter field from a Provider,
 * either on an instance made by create or through the static injectPresenter.
 */
package com.cyrotec.mutone.zone.MeetingDetails;

import com.cyrotec.mutone.zone.MeetingDetails.mvp.MeetingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingDetailFragment_MembersInjector implements MembersInjector<MeetingDetailFragment> {
  private final Provider<MeetingDetailPresenter> presenterProvider;

  public MeetingDetailFragment_MembersInjector(Provider<MeetingDetailPresenter> presenterProvider) {
    // These null checks run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingDetailFragment> create(Provider<MeetingDetailPresenter> presenterProvider) {
    return new MeetingDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetingDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get again on each injection; whether that gives a new presenter depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MeetingDetailFragment instance, Provider<MeetingDetailPresenter> presenterProvider) {
    // No null check is made on the instance here, unlike injectMembers.
    instance.presenter = presenterProvider.get();
  }
}
