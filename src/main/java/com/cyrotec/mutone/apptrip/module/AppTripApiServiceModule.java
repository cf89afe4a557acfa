/*
 * Dagger factory for the trip form's AppTripApiService. On each get() it takes a Retrofit instance
 * from its provider and asks AppTripModule to build the service. It fails with a
 * NullPointerException if the module returns null.
 */
package com.cyrotec.mutone.apptrip.module;

import com.cyrotec.mutone.apptrip.api.AppTripApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppTripApiServiceModule implements Factory<AppTripApiService> {
  private final AppTripModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppTripApiServiceModule(AppTripModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppTripApiService get() {
    // Builds the service on every call; this factory keeps no instance.
    return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTripApiService> create(AppTripModule module, Provider<Retrofit> retrofitProvider) {
    return new AppTripApiServiceModule(module, retrofitProvider);
  }
}
