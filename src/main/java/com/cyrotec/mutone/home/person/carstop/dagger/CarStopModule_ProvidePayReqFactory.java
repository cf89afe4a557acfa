/*
 * Supplies a PayReq by calling CarStopModule.providePayReq, which creates a new empty request
 * object on every call.
 */
package com.cyrotec.mutone.home.person.carstop.dagger;

import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarStopModule_ProvidePayReqFactory implements Factory<PayReq> {
  private final CarStopModule module;

  public CarStopModule_ProvidePayReqFactory(CarStopModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayReq get() {
    // A null result stops here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.providePayReq(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayReq> create(CarStopModule module) {
    return new CarStopModule_ProvidePayReqFactory(module);
  }
}
