/*
 * Returns the view held by CarStopModule on each get() call. A null view is rejected, so the
 * presenter's constructor never receives one from here.
 */
package com.cyrotec.mutone.home.person.carstop.dagger;

import com.cyrotec.mutone.home.person.carstop.mvp.CarStopContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarStopModule_ProvideContractFactory implements Factory<CarStopContract.CarStopView> {
  private final CarStopModule module;

  public CarStopModule_ProvideContractFactory(CarStopModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarStopContract.CarStopView get() {
    // Delegates on every call; this class keeps no copy of its own.
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarStopContract.CarStopView> create(CarStopModule module) {
    return new CarStopModule_ProvideContractFactory(module);
  }
}
