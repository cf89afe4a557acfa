/*
 * Returns the PayFourView stored in PayFourModule on every get. Because the module takes the view
 * unchecked, a null view surfaces here as a NullPointerException from Dagger's
 * Preconditions.checkNotNull.
 */
package com.cyrotec.mutone.home.pay.module;

import com.cyrotec.mutone.home.pay.mvp.four.PayFourContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayFourContractFactory implements Factory<PayFourContract.PayFourView> {
  private final PayFourModule module;

  public PayFourContractFactory(PayFourModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayFourContract.PayFourView get() {
    return Preconditions.checkNotNull(
        module.providePayFourContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayFourContract.PayFourView> create(PayFourModule module) {
    return new PayFourContractFactory(module);
  }
}
