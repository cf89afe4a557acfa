/*
 * Dagger factory for PayReq: each get calls the module's providePayReq and rejects a null result
 * with NullPointerException.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.module;

import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitFoodBuyModule_ProvidePayReqFactory implements Factory<PayReq> {
  private final BenefitFoodBuyModule module;

  public BenefitFoodBuyModule_ProvidePayReqFactory(BenefitFoodBuyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayReq get() {
    // Each call yields a fresh PayReq, since the module method constructs a new one every time.
    return Preconditions.checkNotNull(
        module.providePayReq(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayReq> create(BenefitFoodBuyModule module) {
    return new BenefitFoodBuyModule_ProvidePayReqFactory(module);
  }
}
