/*
 * Members injector for the presenter whose only step is calling setupPresenter, which hands the
 * presenter to its view.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import dagger.MembersInjector;

public final class AttendancePresenter_MembersInjector implements MembersInjector<AttendancePresenter> {
  public AttendancePresenter_MembersInjector() {  }

  public static MembersInjector<AttendancePresenter> create() {
    return new AttendancePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(AttendancePresenter instance) {
    // A null instance fails here at once, before setupPresenter could be called on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(AttendancePresenter instance) {
    instance.setupPresenter();
  }
}
