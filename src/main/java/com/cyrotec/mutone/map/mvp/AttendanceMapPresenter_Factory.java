/*
 * Creates AttendanceMapPresenter instances for Dagger. get() pulls a view and an API service from
 * their providers, constructs the presenter, then runs the members injector on it, which calls
 * setupPresenter. Each call yields a new presenter that attaches itself to the view as it is
 * built.
 */
package com.cyrotec.mutone.map.mvp;

import com.cyrotec.mutone.map.api.AttendanceMapApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttendanceMapPresenter_Factory implements Factory<AttendanceMapPresenter> {
  private final MembersInjector<AttendanceMapPresenter> attendanceMapPresenterMembersInjector;
  private final Provider<AttendanceMapContract.AttendanceMapView> mIViewProvider;
  private final Provider<AttendanceMapApiService> mApiServiceProvider;

  public AttendanceMapPresenter_Factory(MembersInjector<AttendanceMapPresenter> attendanceMapPresenterMembersInjector, Provider<AttendanceMapContract.AttendanceMapView> mIViewProvider, Provider<AttendanceMapApiService> mApiServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get().
    assert attendanceMapPresenterMembersInjector != null;
    this.attendanceMapPresenterMembersInjector = attendanceMapPresenterMembersInjector;
    assert mIViewProvider != null;
    this.mIViewProvider = mIViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public AttendanceMapPresenter get() {
    // Member injection must follow construction, since setupPresenter passes this presenter to the
    // view.
    return MembersInjectors.injectMembers(
        attendanceMapPresenterMembersInjector, new AttendanceMapPresenter(mIViewProvider.get(), mApiServiceProvider.get()));
  }

  public static Factory<AttendanceMapPresenter> create(MembersInjector<AttendanceMapPresenter> attendanceMapPresenterMembersInjector, Provider<AttendanceMapContract.AttendanceMapView> mIViewProvider, Provider<AttendanceMapApiService> mApiServiceProvider) {
    return new AttendanceMapPresenter_Factory(attendanceMapPresenterMembersInjector, mIViewProvider, mApiServiceProvider);
  }
}
