/*
 * Dagger factory that returns the view the module was built with, for use as the presenter's view
 * dependency.
 */
package com.cyrotec.mutone.specialcoupons.activate.module;

import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivateCouponsModule_ProvideBenefitFoodBuyIViewFactory implements Factory<ActivateCouponsContract.ActivateCouponsContractIView> {
  private final ActivateCouponsModule module;

  public ActivateCouponsModule_ProvideBenefitFoodBuyIViewFactory(ActivateCouponsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ActivateCouponsContract.ActivateCouponsContractIView get() {
    // A module built with a null view fails here with this message.
    return Preconditions.checkNotNull(
        module.provideBenefitFoodBuyIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivateCouponsContract.ActivateCouponsContractIView> create(ActivateCouponsModule module) {
    return new ActivateCouponsModule_ProvideBenefitFoodBuyIViewFactory(module);
  }
}
