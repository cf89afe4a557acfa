/*
 * Puts a presenter from the provider into an AttendanceMapActivity's presenter field, either
 * through injectMembers or through the static injectPresenter.
 */
package com.cyrotec.mutone.map;

import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceMapActivity_MembersInjector implements MembersInjector<AttendanceMapActivity> {
  private final Provider<AttendanceMapPresenter> presenterProvider;

  public AttendanceMapActivity_MembersInjector(Provider<AttendanceMapPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceMapActivity> create(Provider<AttendanceMapPresenter> presenterProvider) {
    return new AttendanceMapActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it cannot be private and this class must share the
    // activity's package.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This does the same field write without the explicit null check; a null instance still fails,
   * with a bare NullPointerException from the field access.
   */
  public static void injectPresenter(AttendanceMapActivity instance, Provider<AttendanceMapPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
