/*
 * Dagger factory returning the view that the CurentMonthModule was built with, so the month bill
 * presenter receives that view.
 */
package com.cyrotec.mutone.bills.current_month_bill.di;

import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentMonthContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrentMonthContractModule implements Factory<CurentMonthContract.View> {
  private final CurentMonthModule module;

  public CurrentMonthContractModule(CurentMonthModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CurentMonthContract.View get() {
    // A null view fails here, on first use, with this NullPointerException message.
    return Preconditions.checkNotNull(
        module.providesCurentMonthContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurentMonthContract.View> create(CurentMonthModule module) {
    return new CurrentMonthContractModule(module);
  }
}
