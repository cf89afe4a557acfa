/*
 * Supplies the AttendanceMapApiService to Dagger. Each get() asks the Retrofit provider for an
 * instance, passes it to the module's providesApiService and returns the result. Nothing is
 * cached, so every call builds through the module again, and a null from the module becomes a
 * NullPointerException with the message below.
 */
package com.cyrotec.mutone.map.di;

import com.cyrotec.mutone.map.api.AttendanceMapApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AttendanceMapModule_ProvidesApiServiceFactory implements Factory<AttendanceMapApiService> {
  private final AttendanceMapModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AttendanceMapModule_ProvidesApiServiceFactory(AttendanceMapModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored
    // unchecked.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttendanceMapApiService get() {
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttendanceMapApiService> create(AttendanceMapModule module, Provider<Retrofit> retrofitProvider) {
    return new AttendanceMapModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
