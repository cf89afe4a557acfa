/*
 * Supplies a RequestWeiXinBean by calling RechargeModule.provideRequestWeiXinBean, which returns a
 * new bean per call; a null result throws. The presenter fills that bean for each WeChat prepay
 * request.
 */
package com.cyrotec.mutone.recharge.recharge.module;

import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestWeiXinBeanFactory implements Factory<RequestWeiXinBean> {
  private final RechargeModule module;

  public RequestWeiXinBeanFactory(RechargeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestWeiXinBean get() {
    return Preconditions.checkNotNull(
        module.provideRequestWeiXinBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestWeiXinBean> create(RechargeModule module) {
    return new RequestWeiXinBeanFactory(module);
  }
}
