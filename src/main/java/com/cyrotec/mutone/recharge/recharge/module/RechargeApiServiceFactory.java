/*
 * Produces the recharge API service: each get() fetches a Retrofit from its provider, lets
 * RechargeModule.provideRechargeApiService build the interface proxy and throws on null.
 */
package com.cyrotec.mutone.recharge.recharge.module;

import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RechargeApiServiceFactory implements Factory<RechargeApiService> {
  private final RechargeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RechargeApiServiceFactory(RechargeModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    // The asserts check only when assertions are enabled, so a null provider otherwise fails at
    // the first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RechargeApiService get() {
    return Preconditions.checkNotNull(
        module.provideRechargeApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeApiService> create(RechargeModule module, Provider<Retrofit> retrofitProvider) {
    return new RechargeApiServiceFactory(module, retrofitProvider);
  }
}
