/*
 * Dagger factory for the trip list's AppTripApiService. On each get() it takes a Retrofit instance
 * from its provider and has AppTripListModule create the service. A null result is rejected with a
 * NullPointerException.
 */
package com.cyrotec.mutone.apptrip.module;

import com.cyrotec.mutone.apptrip.api.AppTripApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppTripListApiServiceModule implements Factory<AppTripApiService> {
  private final AppTripListModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppTripListApiServiceModule(AppTripListModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppTripApiService get() {
    // No instance is kept here; each call asks the module again.
    return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTripApiService> create(AppTripListModule module, Provider<Retrofit> retrofitProvider) {
    return new AppTripListApiServiceModule(module, retrofitProvider);
  }
}
