/*
 * Dagger factory that returns the view AttendanceMapModule was built with.
 */
package com.cyrotec.mutone.map.di;

import com.cyrotec.mutone.map.mvp.AttendanceMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceMapModule_ProvideContractFactory implements Factory<AttendanceMapContract.AttendanceMapView> {
  private final AttendanceMapModule module;

  public AttendanceMapModule_ProvideContractFactory(AttendanceMapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AttendanceMapContract.AttendanceMapView get() {
    // checkNotNull turns a null view from the module into a NullPointerException with this
    // message, so the failure shows when the binding is requested rather than during later use.
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceMapContract.AttendanceMapView> create(AttendanceMapModule module) {
    return new AttendanceMapModule_ProvideContractFactory(module);
  }
}
