/*
 * Dagger factory that returns the detail screen's view held by a BenefitOrderDetailModule, failing
 * with a NullPointerException when the module gives back null.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module;

import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitFoodOrderDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitOrderDetailModule_ProvidesBenefitOrderDetailContractFactory implements Factory<BenefitFoodOrderDetailContract.BenefitOrderDetailView> {
  private final BenefitOrderDetailModule module;

  public BenefitOrderDetailModule_ProvidesBenefitOrderDetailContractFactory(BenefitOrderDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BenefitFoodOrderDetailContract.BenefitOrderDetailView get() {
    // Since the module returns the view passed to its constructor, a module built with a null view
    // fails here, at the first get(), not when the module is created.
    return Preconditions.checkNotNull(
        module.providesBenefitOrderDetailContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenefitFoodOrderDetailContract.BenefitOrderDetailView> create(BenefitOrderDetailModule module) {
    return new BenefitOrderDetailModule_ProvidesBenefitOrderDetailContractFactory(module);
  }
}
