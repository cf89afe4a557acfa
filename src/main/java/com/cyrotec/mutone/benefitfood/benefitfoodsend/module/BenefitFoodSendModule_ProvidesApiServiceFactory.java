/*
 * Dagger factory for the transfer API service. get() takes a Retrofit from its provider and hands
 * it to the module's providesApiService; if that returns null, it fails with the given message.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend.module;

import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BenefitFoodSendModule_ProvidesApiServiceFactory implements Factory<BenefitFoodSendApi> {
  private final BenefitFoodSendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BenefitFoodSendModule_ProvidesApiServiceFactory(BenefitFoodSendModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitFoodSendApi get() {
    // The module is asked again on every call, and Retrofit.create makes a new proxy each time, so
    // any reuse of the service must come from the caller.
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodSendApi> create(BenefitFoodSendModule module, Provider<Retrofit> retrofitProvider) {
    return new BenefitFoodSendModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
