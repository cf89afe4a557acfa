/*
 * Member injector for AttendanceContentFragment: it writes a presenter from its provider into the
 * fragment's presenter field, either through injectMembers on an instance or through the static
 * injectPresenter.
 */
package com.cyrotec.mutone.home.attendance;

import com.cyrotec.mutone.home.attendance.mvp.AttendancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceContentFragment_MembersInjector implements MembersInjector<AttendanceContentFragment> {
  private final Provider<AttendancePresenter> presenterProvider;

  public AttendanceContentFragment_MembersInjector(Provider<AttendancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceContentFragment> create(Provider<AttendancePresenter> presenterProvider) {
    return new AttendanceContentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceContentFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance first, so a null fragment fails with
   * NullPointerException on the field write, after the provider has already been asked.
   */
  public static void injectPresenter(AttendanceContentFragment instance, Provider<AttendancePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
