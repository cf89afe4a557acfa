/*
 * Dagger factory whose get returns the view held by LimitDetailModule.
 */
package com.cyrotec.mutone.limitdetail.module;

import com.cyrotec.mutone.limitdetail.mvp.LimitDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LimitDetailModule_ProvideContractFactory implements Factory<LimitDetailContract.LimitDetailView> {
  private final LimitDetailModule module;

  public LimitDetailModule_ProvideContractFactory(LimitDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LimitDetailContract.LimitDetailView get() {
    // A module built with a null view makes this throw NullPointerException with the message, at
    // injection time rather than later in the presenter.
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LimitDetailContract.LimitDetailView> create(LimitDetailModule module) {
    return new LimitDetailModule_ProvideContractFactory(module);
  }
}
