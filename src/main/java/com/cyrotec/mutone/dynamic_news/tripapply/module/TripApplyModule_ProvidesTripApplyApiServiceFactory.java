/*
 * Dagger factory that builds the trip messages API service by handing a Retrofit instance from its
 * provider to the module.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.module;

import com.cyrotec.mutone.dynamic_news.tripapply.api.TripApplyApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TripApplyModule_ProvidesTripApplyApiServiceFactory implements Factory<TripApplyApiService> {
  private final TripApplyModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TripApplyModule_ProvidesTripApplyApiServiceFactory(TripApplyModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TripApplyApiService get() {
    // The module is asked anew on each get, so each call returns a fresh proxy. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providesTripApplyApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripApplyApiService> create(TripApplyModule module, Provider<Retrofit> retrofitProvider) {
    return new TripApplyModule_ProvidesTripApplyApiServiceFactory(module, retrofitProvider);
  }
}
