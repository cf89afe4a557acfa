/*
 * Supplies the overtime request view held by OverWorkApplyModule, returning the same object on
 * every get() and throwing NullPointerException if the module holds null.
 */
package com.cyrotec.mutone.overworkapply.module;

import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverWorkApplyContractModule implements Factory<OverWorkApplyContract.OverWorkApplyIView> {
  private final OverWorkApplyModule module;

  /**
   * Only the module is needed, since provideContract takes no dependencies.
   */
  public OverWorkApplyContractModule(OverWorkApplyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OverWorkApplyContract.OverWorkApplyIView get() {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OverWorkApplyContract.OverWorkApplyIView> create(OverWorkApplyModule module) {
    return new OverWorkApplyContractModule(module);
  }
}
