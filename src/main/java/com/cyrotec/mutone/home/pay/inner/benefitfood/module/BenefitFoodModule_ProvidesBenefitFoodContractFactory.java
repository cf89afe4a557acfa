/*
 * Hands out the BenefitFoodView that BenefitFoodModule was built with, and every get returns that
 * same stored view. Because the module keeps the view without a check, a null view is first caught
 * here, by Dagger's Preconditions.checkNotNull, as a NullPointerException.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.module;

import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitFoodModule_ProvidesBenefitFoodContractFactory implements Factory<BenefitFoodContract.BenefitFoodView> {
  private final BenefitFoodModule module;

  public BenefitFoodModule_ProvidesBenefitFoodContractFactory(BenefitFoodModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BenefitFoodContract.BenefitFoodView get() {
    return Preconditions.checkNotNull(
        module.providesBenefitFoodContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodContract.BenefitFoodView> create(BenefitFoodModule module) {
    return new BenefitFoodModule_ProvidesBenefitFoodContractFactory(module);
  }
}
