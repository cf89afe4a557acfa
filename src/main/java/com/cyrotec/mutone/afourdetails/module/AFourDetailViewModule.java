/*
 * Dagger factory that supplies the A4 detail view by calling AFourDetailModule.provideView on
 * every get call.
 */
package com.cyrotec.mutone.afourdetails.module;

import com.cyrotec.mutone.afourdetails.mvp.AFourDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AFourDetailViewModule implements Factory<AFourDetailContract.IView> {
  private final AFourDetailModule module;

  public AFourDetailViewModule(AFourDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AFourDetailContract.IView get() {
    // The module hands back the view it stored; a null view makes this throw with the given
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AFourDetailContract.IView> provideView(AFourDetailModule module) {
    return new AFourDetailViewModule(module);
  }
}
