/*
 * Fills MeetingListActivity's presenter field from a provider, so the activity gets its presenter
 * through field injection rather than through its constructor.
 */
package com.cyrotec.mutone.zone.MeetingList;

import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingListActivity_MembersInjector implements MembersInjector<MeetingListActivity> {
  private final Provider<MeetingListPresenter> presenterProvider;

  public MeetingListActivity_MembersInjector(Provider<MeetingListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingListActivity> create(Provider<MeetingListPresenter> presenterProvider) {
    return new MeetingListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetingListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so injecting the same activity twice replaces
    // the field with whatever the provider returns then.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for callers without an injector object; it does the same assignment but skips the
   * null check on the activity.
   */
  public static void injectPresenter(MeetingListActivity instance, Provider<MeetingListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
