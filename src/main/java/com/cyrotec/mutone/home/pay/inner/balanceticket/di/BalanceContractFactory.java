/*
 * Returns the view that BalanceModule was constructed with. Because the module stores that view
 * without a check, a null view only surfaces here, as a NullPointerException from Dagger's
 * Preconditions.checkNotNull when get is called.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.di;

import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalanceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BalanceContractFactory implements Factory<BalanceContract.IView> {
  private final BalanceModule module;

  public BalanceContractFactory(BalanceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BalanceContract.IView get() {
    return Preconditions.checkNotNull(
        module.providesBalanceContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceContract.IView> create(BalanceModule module) {
    return new BalanceContractFactory(module);
  }
}
