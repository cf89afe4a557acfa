/*
 * Produces the no-limit view for Dagger. get() returns the view that NoLimitModule was constructed
 * with and throws a NullPointerException if it is null, so a module built with a null view fails
 * here rather than at construction.
 */
package com.cyrotec.mutone.qc.no_limit.module;

import com.cyrotec.mutone.qc.no_limit.mvp.NoLimitContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoLimitViewModule_ProvidesNoLimitContractFactory implements Factory<NoLimitContract.NoLimitView> {
  private final NoLimitModule module;

  public NoLimitViewModule_ProvidesNoLimitContractFactory(NoLimitModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NoLimitContract.NoLimitView get() {
    return Preconditions.checkNotNull(
        module.providesNoLimitContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoLimitContract.NoLimitView> create(NoLimitModule module) {
    return new NoLimitViewModule_ProvidesNoLimitContractFactory(module);
  }
}
