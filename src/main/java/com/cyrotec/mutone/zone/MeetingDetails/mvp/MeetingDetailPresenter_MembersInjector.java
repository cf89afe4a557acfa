/*
 * Runs the presenter's setupPresenter after construction; injectMembers first rejects a null
 * instance with a NullPointerException, while the static injectSetupPresenter calls the method
 * with no such check.
 */
package com.cyrotec.mutone.zone.MeetingDetails.mvp;

import dagger.MembersInjector;

public final class MeetingDetailPresenter_MembersInjector implements MembersInjector<MeetingDetailPresenter> {
  public static MembersInjector<MeetingDetailPresenter> create() {
    return new MeetingDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MeetingDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(MeetingDetailPresenter instance) {
    instance.setupPresenter();
  }
}
