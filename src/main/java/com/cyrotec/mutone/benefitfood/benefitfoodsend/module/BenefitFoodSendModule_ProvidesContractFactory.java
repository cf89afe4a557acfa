/*
 * Dagger factory that returns the view stored in a BenefitFoodSendModule, so the presenter
 * receives the object the module was built with.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend.module;

import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitFoodSendModule_ProvidesContractFactory implements Factory<BenefitFoodSendContract.BenefitFoodSendContractView> {
  private final BenefitFoodSendModule module;

  public BenefitFoodSendModule_ProvidesContractFactory(BenefitFoodSendModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BenefitFoodSendContract.BenefitFoodSendContractView get() {
    // A module built with a null view fails here, with a NullPointerException carrying this
    // message, and not when the module is created.
    return Preconditions.checkNotNull(
        module.providesContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodSendContract.BenefitFoodSendContractView> create(BenefitFoodSendModule module) {
    return new BenefitFoodSendModule_ProvidesContractFactory(module);
  }
}
