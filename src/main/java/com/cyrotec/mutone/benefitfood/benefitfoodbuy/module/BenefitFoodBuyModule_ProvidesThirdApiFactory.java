/*
 * Dagger factory for the ThirdPaymentApiService: each get() pulls a Retrofit from the provider,
 * passes it to the module's providesThirdApi and returns the result, throwing if it is null.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.module;

import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BenefitFoodBuyModule_ProvidesThirdApiFactory implements Factory<ThirdPaymentApiService> {
  private final BenefitFoodBuyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BenefitFoodBuyModule_ProvidesThirdApiFactory(BenefitFoodBuyModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPaymentApiService get() {
    // The Retrofit provider is queried on every call, so whether the same Retrofit is reused
    // depends on that provider, not on this factory.
    return Preconditions.checkNotNull(
        module.providesThirdApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPaymentApiService> create(BenefitFoodBuyModule module, Provider<Retrofit> retrofitProvider) {
    return new BenefitFoodBuyModule_ProvidesThirdApiFactory(module, retrofitProvider);
  }
}
