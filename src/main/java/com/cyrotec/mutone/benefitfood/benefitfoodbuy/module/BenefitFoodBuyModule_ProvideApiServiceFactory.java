/*
 * Dagger factory for BenefitFoodBuyApi. get asks the Retrofit provider for an instance and passes
 * it to the module's provideApiService. A null result raises NullPointerException. The factory
 * caches nothing, so each get call runs provideApiService again.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.module;

import com.cyrotec.mutone.benefitfood.benefitfoodbuy.api.BenefitFoodBuyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BenefitFoodBuyModule_ProvideApiServiceFactory implements Factory<BenefitFoodBuyApi> {
  private final BenefitFoodBuyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BenefitFoodBuyModule_ProvideApiServiceFactory(BenefitFoodBuyModule module, Provider<Retrofit> retrofitProvider) {
    // These are plain asserts, skipped unless assertions are enabled, so a null argument surfaces
    // only later, when get is called.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitFoodBuyApi get() {
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodBuyApi> create(BenefitFoodBuyModule module, Provider<Retrofit> retrofitProvider) {
    return new BenefitFoodBuyModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
