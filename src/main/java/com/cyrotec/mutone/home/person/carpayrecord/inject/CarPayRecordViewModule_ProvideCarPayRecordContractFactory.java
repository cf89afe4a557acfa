/*
 * Hands out the screen's view by calling CarPayRecordModule.provideCarPayRecordContract on each
 * get(), so every call returns whatever view the module was built with.
 */
package com.cyrotec.mutone.home.person.carpayrecord.inject;

import com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarPayRecordViewModule_ProvideCarPayRecordContractFactory implements Factory<CarPayRecordContract.View> {
  private final CarPayRecordModule module;

  public CarPayRecordViewModule_ProvideCarPayRecordContractFactory(CarPayRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CarPayRecordContract.View get() {
    // A module built with a null view makes this check throw instead of passing null on to the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideCarPayRecordContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarPayRecordContract.View> create(CarPayRecordModule module) {
    return new CarPayRecordViewModule_ProvideCarPayRecordContractFactory(module);
  }
}
