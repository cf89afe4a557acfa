/*
 * Dagger factory for the trip message detail API service. get() takes a Retrofit from its
 * provider, passes it to providesTripApplyApiService and refuses a null result.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.module;

import com.cyrotec.mutone.dynamic_news.tripmsgdetail.api.TripMsgDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TripMsgDetailModule_ProvidesTripApplyApiServiceFactory implements Factory<TripMsgDetailApiService> {
  private final TripMsgDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public TripMsgDetailModule_ProvidesTripApplyApiServiceFactory(TripMsgDetailModule module, Provider<Retrofit> retrofitProvider) {
    // Java assert statements only run when assertions are enabled, so otherwise a null argument is
    // stored here and fails later at get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TripMsgDetailApiService get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null; every get() builds a new service.
    return Preconditions.checkNotNull(module.providesTripApplyApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripMsgDetailApiService> create(TripMsgDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new TripMsgDetailModule_ProvidesTripApplyApiServiceFactory(module, retrofitProvider);
  }
}
