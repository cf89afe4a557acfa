/*
 * Dagger factory that returns the view held by an AppTripModule, so the presenter gets the screen
 * the module was built with. A null view fails at get() with a NullPointerException.
 */
package com.cyrotec.mutone.apptrip.module;

import com.cyrotec.mutone.apptrip.mvp.AppTripContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTripContractModule implements Factory<AppTripContract.AppTripIView> {
  private final AppTripModule module;

  public AppTripContractModule(AppTripModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppTripContract.AppTripIView get() {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTripContract.AppTripIView> create(AppTripModule module) {
    return new AppTripContractModule(module);
  }
}
