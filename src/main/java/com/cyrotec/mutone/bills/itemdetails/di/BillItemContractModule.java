/*
 * Dagger factory whose get returns the view that BillItemModule holds, through
 * providesBillItemContract. A module built with a null view makes get fail with the given message
 * instead of returning null.
 */
package com.cyrotec.mutone.bills.itemdetails.di;

import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillItemContractModule implements Factory<BillItemContract.BillItemContractView> {
  private final BillItemModule module;

  public BillItemContractModule(BillItemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BillItemContract.BillItemContractView get() {
    return Preconditions.checkNotNull(
        module.providesBillItemContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillItemContract.BillItemContractView> create(BillItemModule module) {
    return new BillItemContractModule(module);
  }
}
