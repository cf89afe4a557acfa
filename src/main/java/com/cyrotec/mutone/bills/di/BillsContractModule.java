/*
 * Dagger factory returning the BillsContract.IView stored in BillsModule, so the bills presenter
 * receives that view.
 */
package com.cyrotec.mutone.bills.di;

import com.cyrotec.mutone.bills.mvp.BillsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillsContractModule implements Factory<BillsContract.IView> {
  private final BillsModule module;

  public BillsContractModule(BillsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BillsContract.IView get() {
    // A module built with a null view fails here, with this NullPointerException message.
    return Preconditions.checkNotNull(
        module.providesBillsContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillsContract.IView> create(BillsModule module) {
    return new BillsContractModule(module);
  }
}
