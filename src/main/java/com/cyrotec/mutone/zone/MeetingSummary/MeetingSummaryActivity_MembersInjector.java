/*
 * Sets MeetingSummaryActivity's presenter field from a provider, giving the activity its
 * MeetingSummaryPresenter by field injection.
 */
package com.cyrotec.mutone.zone.MeetingSummary;

import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingSummaryActivity_MembersInjector implements MembersInjector<MeetingSummaryActivity> {
  private final Provider<MeetingSummaryPresenter> presenterProvider;

  public MeetingSummaryActivity_MembersInjector(Provider<MeetingSummaryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingSummaryActivity> create(Provider<MeetingSummaryPresenter> presenterProvider) {
    return new MeetingSummaryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetingSummaryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so a second injection overwrites the field with
    // the provider's next result.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers without an injector object; unlike injectMembers it does not check the
   * activity for null.
   */
  public static void injectPresenter(MeetingSummaryActivity instance, Provider<MeetingSummaryPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
