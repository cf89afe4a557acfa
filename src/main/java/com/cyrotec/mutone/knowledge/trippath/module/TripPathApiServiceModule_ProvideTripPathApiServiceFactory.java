/*
 * Dagger factory that produces the trip path API service by calling TripPathModule with a Retrofit
 * instance from its provider.
 */
package com.cyrotec.mutone.knowledge.trippath.module;

import com.cyrotec.mutone.knowledge.trippath.api.TripPathApiService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripPathApiServiceModule_ProvideTripPathApiServiceFactory implements Factory<TripPathApiService> {
  private final TripPathModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TripPathApiServiceModule_ProvideTripPathApiServiceFactory(TripPathModule module, Provider<Retrofit> retrofitProvider) {
    // Java assertions only run when enabled, so null arguments are not rejected here in a normal
    // run.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TripPathApiService get() {
    // Each get() calls the module again and caches nothing. A null result throws
    // NullPointerException with the message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideTripPathApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripPathApiService> create(TripPathModule module, Provider<Retrofit> retrofitProvider) {
    return new TripPathApiServiceModule_ProvideTripPathApiServiceFactory(module, retrofitProvider);
  }
}
