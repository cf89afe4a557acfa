/*
 * Runs method injection for MeetingRoomApplyDetailPresenter: injectMembers rejects null with a
 * NullPointerException, then calls setupPresenter, which registers the presenter on its view.
 */
package com.cyrotec.mutone.meetingroomapplydetail.mvp;

import dagger.MembersInjector;

public final class MeetingRoomApplyDetailPresenter_MembersInjector implements MembersInjector<MeetingRoomApplyDetailPresenter> {
  public static MembersInjector<MeetingRoomApplyDetailPresenter> create() {
    return new MeetingRoomApplyDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MeetingRoomApplyDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
