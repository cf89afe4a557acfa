/*
 * Dagger factory that produces the coupon API service. On each get it calls the module's provider
 * method with a Retrofit fetched from retrofitProvider.
 */
package com.cyrotec.mutone.specialcoupons.activate.module;

import com.cyrotec.mutone.specialcoupons.activate.api.ActivateCouponsApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ActivateCouponsModule_ProvideActivateCouponsApiServiceFactory implements Factory<ActivateCouponsApiService> {
  private final ActivateCouponsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActivateCouponsModule_ProvideActivateCouponsApiServiceFactory(ActivateCouponsModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivateCouponsApiService get() {
    // A null returned by the module throws here with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideActivateCouponsApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component to wire the module and its Retrofit provider.
   */
  public static Factory<ActivateCouponsApiService> create(ActivateCouponsModule module, Provider<Retrofit> retrofitProvider) {
    return new ActivateCouponsModule_ProvideActivateCouponsApiServiceFactory(module, retrofitProvider);
  }
}
