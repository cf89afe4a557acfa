/*
 * Factory that returns the statistics module's stored view on each get and throws if that view is
 * null.
 */
package com.cyrotec.mutone.home.attendance.statistics.dagger;

import com.cyrotec.mutone.home.attendance.mvp.AttendanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatisticsModule_ProvidesAttendanceContractFactory implements Factory<AttendanceContract.IView> {
  private final StatisticsModule module;

  public StatisticsModule_ProvidesAttendanceContractFactory(StatisticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AttendanceContract.IView get() {
    // The check turns a null view into an immediate failure at injection time.
    return Preconditions.checkNotNull(
        module.providesAttendanceContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceContract.IView> create(StatisticsModule module) {
    return new StatisticsModule_ProvidesAttendanceContractFactory(module);
  }
}
