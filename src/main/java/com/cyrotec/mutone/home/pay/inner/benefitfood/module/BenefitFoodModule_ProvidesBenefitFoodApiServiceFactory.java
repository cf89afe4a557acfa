/*
 * Supplies BenefitFoodApiService by handing the provider's Retrofit to
 * BenefitFoodModule.providesBenefitFoodApiService, which calls retrofit.create on the interface.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.module;

import com.cyrotec.mutone.home.pay.inner.benefitfood.api.BenefitFoodApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BenefitFoodModule_ProvidesBenefitFoodApiServiceFactory implements Factory<BenefitFoodApiService> {
  private final BenefitFoodModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * The asserts only check when Java assertions are enabled; without them, a null module or
   * provider is kept and fails inside get.
   */
  public BenefitFoodModule_ProvidesBenefitFoodApiServiceFactory(BenefitFoodModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitFoodApiService get() {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // service.
    return Preconditions.checkNotNull(
        module.providesBenefitFoodApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodApiService> create(BenefitFoodModule module, Provider<Retrofit> retrofitProvider) {
    return new BenefitFoodModule_ProvidesBenefitFoodApiServiceFactory(module, retrofitProvider);
  }
}
