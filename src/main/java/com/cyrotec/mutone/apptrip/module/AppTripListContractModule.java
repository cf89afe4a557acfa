/*
 * Dagger factory that returns the view stored in an AppTripListModule, so the list presenter gets
 * the screen the module was built with. A null view fails here with a NullPointerException.
 */
package com.cyrotec.mutone.apptrip.module;

import com.cyrotec.mutone.apptrip.mvp.AppTripListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTripListContractModule implements Factory<AppTripListContract.AppTripListIView> {
  private final AppTripListModule module;

  public AppTripListContractModule(AppTripListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppTripListContract.AppTripListIView get() {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTripListContract.AppTripListIView> create(AppTripListModule module) {
    return new AppTripListContractModule(module);
  }
}
