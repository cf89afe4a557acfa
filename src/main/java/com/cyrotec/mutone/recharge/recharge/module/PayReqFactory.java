/*
 * Supplies a PayReq by calling RechargeModule.providePayReq on each get() and throwing if it
 * returns null; the module creates a new, empty PayReq each time it is called.
 */
package com.cyrotec.mutone.recharge.recharge.module;

import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayReqFactory implements Factory<PayReq> {
  private final RechargeModule module;

  public PayReqFactory(RechargeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayReq get() {
    return Preconditions.checkNotNull(
        module.providePayReq(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayReq> create(RechargeModule module) {
    return new PayReqFactory(module);
  }
}
