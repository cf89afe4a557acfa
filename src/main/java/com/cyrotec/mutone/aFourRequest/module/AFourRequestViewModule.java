/*
 * Factory for the A4 request view binding: each get returns the view held by AFourRequestModule.
 */
package com.cyrotec.mutone.aFourRequest.module;

import com.cyrotec.mutone.aFourRequest.mvp.AFourRequestContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AFourRequestViewModule implements Factory<AFourRequestContract.AFourRequestView> {
  private final AFourRequestModule module;

  public AFourRequestViewModule(AFourRequestModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AFourRequestContract.AFourRequestView get() {
    // A module built with a null view fails here with a NullPointerException instead of giving the
    // presenter a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<AFourRequestContract.AFourRequestView> provideView(AFourRequestModule module) {
    return new AFourRequestViewModule(module);
  }
}
