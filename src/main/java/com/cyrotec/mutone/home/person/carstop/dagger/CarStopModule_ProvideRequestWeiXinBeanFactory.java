/*
 * Supplies a RequestWeiXinBean through CarStopModule.provideRequestWeiXinBean, which returns a
 * new, empty bean on each get(). The presenter later fills it with order fields through setOrder.
 */
package com.cyrotec.mutone.home.person.carstop.dagger;

import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarStopModule_ProvideRequestWeiXinBeanFactory implements Factory<RequestWeiXinBean> {
  private final CarStopModule module;

  public CarStopModule_ProvideRequestWeiXinBeanFactory(CarStopModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestWeiXinBean get() {
    // A null bean is rejected here with this message.
    return Preconditions.checkNotNull(
        module.provideRequestWeiXinBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestWeiXinBean> create(CarStopModule module) {
    return new CarStopModule_ProvideRequestWeiXinBeanFactory(module);
  }
}
