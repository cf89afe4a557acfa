/*
 * Factory that supplies the statistics screen's API service by asking its module on each get. The
 * Retrofit instance is taken from its provider at that moment.
 */
package com.cyrotec.mutone.home.attendance.statistics.dagger;

import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StatisticsModule_ProvidesAttendanceApiServiceFactory implements Factory<AttendanceApiService> {
  private final StatisticsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StatisticsModule_ProvidesAttendanceApiServiceFactory(StatisticsModule module, Provider<Retrofit> retrofitProvider) {
    // These checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendanceApiService get() {
    // Throws if the module returns null, because the provider method is not marked nullable.
    return Preconditions.checkNotNull(
        module.providesAttendanceApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceApiService> create(StatisticsModule module, Provider<Retrofit> retrofitProvider) {
    return new StatisticsModule_ProvidesAttendanceApiServiceFactory(module, retrofitProvider);
  }
}
