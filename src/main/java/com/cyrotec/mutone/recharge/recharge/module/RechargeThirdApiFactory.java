/*
 * Produces the third-party payment API service: get() takes a Retrofit from the provider, calls
 * RechargeModule.providesThirdApiService and rejects a null result with a NullPointerException.
 */
package com.cyrotec.mutone.recharge.recharge.module;

import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RechargeThirdApiFactory implements Factory<ThirdPaymentApiService> {
  private final RechargeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RechargeThirdApiFactory(RechargeModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPaymentApiService get() {
    // The Retrofit is requested from the provider on every get(), so this class itself keeps no
    // service instance.
    return Preconditions.checkNotNull(
        module.providesThirdApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPaymentApiService> create(RechargeModule module, Provider<Retrofit> retrofitProvider) {
    return new RechargeThirdApiFactory(module, retrofitProvider);
  }
}
