/*
 * Dagger factory that returns the records list view stored in a BenefitFoodOrderModule.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.module;

import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitFoodOrderModule_ProvidesBenefitFoodOrderContractFactory implements Factory<BenefitFoodOrderContract.BenefitFoodOrderView> {
  private final BenefitFoodOrderModule module;

  public BenefitFoodOrderModule_ProvidesBenefitFoodOrderContractFactory(BenefitFoodOrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BenefitFoodOrderContract.BenefitFoodOrderView get() {
    // The module gives back the view from its constructor, so a module made with a null view fails
    // only here, when get() is first called, with this message.
    return Preconditions.checkNotNull(
        module.providesBenefitFoodOrderContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodOrderContract.BenefitFoodOrderView> create(BenefitFoodOrderModule module) {
    return new BenefitFoodOrderModule_ProvidesBenefitFoodOrderContractFactory(module);
  }
}
