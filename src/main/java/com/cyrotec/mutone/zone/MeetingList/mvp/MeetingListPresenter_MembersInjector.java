/*
 * Completes a MeetingListPresenter after construction by calling setupPresenter, which hands the
 * presenter to its view; injectMembers first rejects null, the static injectSetupPresenter does
 * not.
 */
package com.cyrotec.mutone.zone.MeetingList.mvp;

import dagger.MembersInjector;

public final class MeetingListPresenter_MembersInjector implements MembersInjector<MeetingListPresenter> {
  public static MembersInjector<MeetingListPresenter> create() {
    return new MeetingListPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MeetingListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(MeetingListPresenter instance) {
    instance.setupPresenter();
  }
}
