/*
 * Factory that supplies the attendance API service by asking its module for one on each get. The
 * Retrofit instance is taken from its provider at that moment.
 */
package com.cyrotec.mutone.home.attendance.di;

import com.cyrotec.mutone.home.attendance.api.AttendanceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttendanceModule_ProvideApiServiceFactory implements Factory<AttendanceApiService> {
  private final AttendanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AttendanceModule_ProvideApiServiceFactory(AttendanceModule module, Provider<Retrofit> retrofitProvider) {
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
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceApiService> create(AttendanceModule module, Provider<Retrofit> retrofitProvider) {
    return new AttendanceModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
