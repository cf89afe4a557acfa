/*
 * Dagger factory for the leave view. Each get() returns AppleaveModule.provideView(), the view
 * passed to the module, and throws NullPointerException if it is null. The static provideView
 * wraps a module in a new factory.
 */
package com.cyrotec.mutone.appleave.inject;

import com.cyrotec.mutone.appleave.mvp.AppleaveContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppleaveViewModule implements Factory<AppleaveContract.LeaveView> {
  private final AppleaveModule module;

  public AppleaveViewModule(AppleaveModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppleaveContract.LeaveView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppleaveContract.LeaveView> provideView(AppleaveModule module) {
    return new AppleaveViewModule(module);
  }
}
