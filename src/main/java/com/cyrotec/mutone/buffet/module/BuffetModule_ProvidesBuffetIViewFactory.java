/*
 * Dagger factory whose get returns the view held by BuffetModule, through providesBuffetIView. A
 * module built with a null view makes get fail with the given message instead of returning null.
 */
package com.cyrotec.mutone.buffet.module;

import com.cyrotec.mutone.buffet.mvp.BuffetContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuffetModule_ProvidesBuffetIViewFactory implements Factory<BuffetContract.IView> {
  private final BuffetModule module;

  public BuffetModule_ProvidesBuffetIViewFactory(BuffetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BuffetContract.IView get() {
    return Preconditions.checkNotNull(
        module.providesBuffetIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuffetContract.IView> create(BuffetModule module) {
    return new BuffetModule_ProvidesBuffetIViewFactory(module);
  }
}
