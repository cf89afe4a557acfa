/*
 * Dagger factory that hands out the view held by ManageToneModule; it fails with
 * NullPointerException on get if the module was built with a null view.
 */
package com.cyrotec.mutone.home.managetone.managetone.module;

import com.cyrotec.mutone.home.managetone.managetone.mvp.ManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagetoneContractModule implements Factory<ManageContract.IView> {
  private final ManageToneModule module;

  public ManagetoneContractModule(ManageToneModule module) {
    // The assert checks only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ManageContract.IView get() {
    return Preconditions.checkNotNull(
        module.providesManageContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageContract.IView> create(ManageToneModule module) {
    return new ManagetoneContractModule(module);
  }
}
