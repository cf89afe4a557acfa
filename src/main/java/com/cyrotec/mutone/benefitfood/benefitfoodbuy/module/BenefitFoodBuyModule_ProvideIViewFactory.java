/*
 * Dagger factory for the screen's view: get returns the view stored in the module and throws
 * NullPointerException with a fixed message when the module was built with null.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.module;

import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitFoodBuyModule_ProvideIViewFactory implements Factory<BenefitFoodBuyContract.BuyView> {
  private final BenefitFoodBuyModule module;

  public BenefitFoodBuyModule_ProvideIViewFactory(BenefitFoodBuyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BenefitFoodBuyContract.BuyView get() {
    // The check runs on every get, so a null view fails at injection time rather than when the
    // view is first used.
    return Preconditions.checkNotNull(
        module.provideIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodBuyContract.BuyView> create(BenefitFoodBuyModule module) {
    return new BenefitFoodBuyModule_ProvideIViewFactory(module);
  }
}
