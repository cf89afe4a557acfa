/*
 * Dagger factory for BenefitFoodOrderApiService that, on each get(), takes a Retrofit from its
 * provider and passes it to the module, which returns retrofit.create for the interface.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.module;

import com.cyrotec.mutone.benefitfood.benefitfoodorder.api.BenefitFoodOrderApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BenefitFoodOrderModule_ProvidesBenefitFoodOrderApiServiceFactory implements Factory<BenefitFoodOrderApiService> {
  private final BenefitFoodOrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BenefitFoodOrderModule_ProvidesBenefitFoodOrderApiServiceFactory(BenefitFoodOrderModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitFoodOrderApiService get() {
    // A null from the module ends in a NullPointerException with this message; nothing is cached,
    // so every call builds a new service object through Retrofit.
    return Preconditions.checkNotNull(
        module.providesBenefitFoodOrderApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodOrderApiService> create(BenefitFoodOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new BenefitFoodOrderModule_ProvidesBenefitFoodOrderApiServiceFactory(module, retrofitProvider);
  }
}
