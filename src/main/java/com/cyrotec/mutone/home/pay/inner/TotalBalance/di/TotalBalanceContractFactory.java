/*
 * Dagger factory that returns the view held by TotalBalanceModule; checkNotNull turns a module
 * built with a null view into a NullPointerException on get.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.di;

import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalanceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TotalBalanceContractFactory implements Factory<TotalBalanceContract.TotalBalanceContractIView> {
  private final TotalBalanceModule module;

  public TotalBalanceContractFactory(TotalBalanceModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public TotalBalanceContract.TotalBalanceContractIView get() {
    return Preconditions.checkNotNull(
        module.providesTotalBalanceContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TotalBalanceContract.TotalBalanceContractIView> create(TotalBalanceModule module) {
    return new TotalBalanceContractFactory(module);
  }
}
