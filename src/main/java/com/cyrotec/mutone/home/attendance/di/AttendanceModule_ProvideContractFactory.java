/*
 * Factory that returns the module's stored view on each get and throws if that view is null.
 */
package com.cyrotec.mutone.home.attendance.di;

import com.cyrotec.mutone.home.attendance.mvp.AttendanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceModule_ProvideContractFactory implements Factory<AttendanceContract.IView> {
  private final AttendanceModule module;

  public AttendanceModule_ProvideContractFactory(AttendanceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AttendanceContract.IView get() {
    // The check turns a null view into an immediate failure at injection time.
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceContract.IView> create(AttendanceModule module) {
    return new AttendanceModule_ProvideContractFactory(module);
  }
}
