/*
 * Dagger factory whose get returns the view held by LimitApplyModule.
 */
package com.cyrotec.mutone.limitapply.module;

import com.cyrotec.mutone.limitapply.mvp.LimitApplyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LimitApplyModule_ProvideIViewFactory implements Factory<LimitApplyContract.LimitApplyView> {
  private final LimitApplyModule module;

  public LimitApplyModule_ProvideIViewFactory(LimitApplyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LimitApplyContract.LimitApplyView get() {
    // If the module was built with a null view, checkNotNull throws NullPointerException with this
    // message, so the failure shows up at injection rather than on first use.
    return Preconditions.checkNotNull(module.provideIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LimitApplyContract.LimitApplyView> create(LimitApplyModule module) {
    return new LimitApplyModule_ProvideIViewFactory(module);
  }
}
