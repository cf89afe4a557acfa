/*
 * Hands out the view the RechargeModule was built with; get() throws if that view is null, so a
 * module built with null fails when the view is first requested.
 */
package com.cyrotec.mutone.recharge.recharge.module;

import com.cyrotec.mutone.recharge.recharge.mvp.RechargeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeIViewFactory implements Factory<RechargeContract.RechargeContractIView> {
  private final RechargeModule module;

  public RechargeIViewFactory(RechargeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RechargeContract.RechargeContractIView get() {
    return Preconditions.checkNotNull(
        module.provideRechargeIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.RechargeContractIView> create(RechargeModule module) {
    return new RechargeIViewFactory(module);
  }
}
