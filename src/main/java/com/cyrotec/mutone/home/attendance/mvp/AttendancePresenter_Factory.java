/*
 * Factory Dagger uses to make the presenter. It constructs the presenter with the view and the API
 * service from their providers, then runs the members injector on the new instance.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttendancePresenter_Factory implements Factory<AttendancePresenter> {
  private final MembersInjector<AttendancePresenter> attendancePresenterMembersInjector;
  private final Provider<AttendanceContract.IView> mIViewProvider;
  private final Provider<AttendanceApiService> mApiServiceProvider;

  /**
   * Stores the members injector and both providers. The asserts reject nulls only when assertions
   * are enabled.
   */
  public AttendancePresenter_Factory(MembersInjector<AttendancePresenter> attendancePresenterMembersInjector, Provider<AttendanceContract.IView> mIViewProvider, Provider<AttendanceApiService> mApiServiceProvider) {
    assert attendancePresenterMembersInjector != null;
    this.attendancePresenterMembersInjector = attendancePresenterMembersInjector;
    assert mIViewProvider != null;
    this.mIViewProvider = mIViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public AttendancePresenter get() {
    // Each get builds a fresh presenter. Running the members injector right after construction
    // triggers setupPresenter, so the returned presenter is already set on its view.
    return MembersInjectors.injectMembers(
        attendancePresenterMembersInjector, new AttendancePresenter(mIViewProvider.get(), mApiServiceProvider.get()));
  }

  public static Factory<AttendancePresenter> create(MembersInjector<AttendancePresenter> attendancePresenterMembersInjector, Provider<AttendanceContract.IView> mIViewProvider, Provider<AttendanceApiService> mApiServiceProvider) {
    return new AttendancePresenter_Factory(attendancePresenterMembersInjector, mIViewProvider, mApiServiceProvider);
  }
}
