/*
 * Provider of the car pay view: get() returns the CarPayContractView that CarPayModule was
 * constructed with, the same object on each call.
 */
package com.cyrotec.mutone.home.person.carpay.module;

import com.cyrotec.mutone.home.person.carpay.presenter.CarPayContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarPayViewModule_ProvideCarPayContractFactory implements Factory<CarPayContract.CarPayContractView> {
  private final CarPayModule module;

  public CarPayViewModule_ProvideCarPayContractFactory(CarPayModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarPayContract.CarPayContractView get() {
    // A module constructed with a null view only fails here, when the view is first requested.
    return Preconditions.checkNotNull(
        module.provideCarPayContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarPayContract.CarPayContractView> create(CarPayModule module) {
    return new CarPayViewModule_ProvideCarPayContractFactory(module);
  }
}
