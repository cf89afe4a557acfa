/*
 * Dagger factory for BenefitOrderDetailApiService: get() takes a Retrofit from its provider and
 * asks the module to create the service with it, rejecting a null result.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module;

import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.api.BenefitOrderDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BenefitOrderDetailModule_ProvidesOrderDetailApiServiceFactory implements Factory<BenefitOrderDetailApiService> {
  private final BenefitOrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BenefitOrderDetailModule_ProvidesOrderDetailApiServiceFactory(BenefitOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitOrderDetailApiService get() {
    // No instance is kept here; each get() calls retrofit.create again through the module, so
    // reuse of one service depends on whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.providesOrderDetailApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitOrderDetailApiService> create(BenefitOrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new BenefitOrderDetailModule_ProvidesOrderDetailApiServiceFactory(module, retrofitProvider);
  }
}
