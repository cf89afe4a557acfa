/*
 * Performs AttendanceMapPresenter's method injection. injectMembers rejects null with a
 * NullPointerException and otherwise calls setupPresenter, which registers the presenter with its
 * view. injectSetupPresenter makes the same call without the null check.
 */
package com.cyrotec.mutone.map.mvp;

import dagger.MembersInjector;

public final class AttendanceMapPresenter_MembersInjector implements MembersInjector<AttendanceMapPresenter> {
  public AttendanceMapPresenter_MembersInjector() {  }

  public static MembersInjector<AttendanceMapPresenter> create() {
    return new AttendanceMapPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(AttendanceMapPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(AttendanceMapPresenter instance) {
    instance.setupPresenter();
  }
}
