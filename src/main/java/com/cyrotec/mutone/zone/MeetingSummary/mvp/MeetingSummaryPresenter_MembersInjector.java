/*
 * Finishes a MeetingSummaryPresenter after construction by calling setupPresenter, which passes
 * the presenter to its view; injectMembers rejects null first, injectSetupPresenter skips that
 * check.
 */
package com.cyrotec.mutone.zone.MeetingSummary.mvp;

import dagger.MembersInjector;

public final class MeetingSummaryPresenter_MembersInjector implements MembersInjector<MeetingSummaryPresenter> {
  public static MembersInjector<MeetingSummaryPresenter> create() {
    return new MeetingSummaryPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MeetingSummaryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(MeetingSummaryPresenter instance) {
    instance.setupPresenter();
  }
}
