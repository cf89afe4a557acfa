/*
 * Provides the detail view by returning, through provideContract, the object
 * OverWorkApplyDetailModule was constructed with.
 */
package com.cyrotec.mutone.overworkapplydetail.inject;

import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OverWorkApplyDetailContractModule implements Factory<OverWorkApplyDetailContract.ContractView> {
  private final OverWorkApplyDetailModule module;

  public OverWorkApplyDetailContractModule(OverWorkApplyDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OverWorkApplyDetailContract.ContractView get() {
    // If the module was built with a null view, this throws NullPointerException here, at the
    // first request for the view.
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OverWorkApplyDetailContract.ContractView> create(OverWorkApplyDetailModule module) {
    return new OverWorkApplyDetailContractModule(module);
  }
}
