package com.cyrotec.mutone.meetroom.mvp;

import dagger.MembersInjector;

/**
 * Runs MeetRoomPresenter's method injection: injectMembers rejects null with a
 * NullPointerException, then calls setupPresenter.
 */
public final class MeetRoomPresenter_MembersInjector implements MembersInjector<MeetRoomPresenter> {
  public static MembersInjector<MeetRoomPresenter> create() {
    return new MeetRoomPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MeetRoomPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
