/*
 * Supplies the module's RequestWeiXinBean through a null-checked get. A null from the module
 * throws NullPointerException with the message shown.
 */
package com.cyrotec.mutone.order_delivery.module;

import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDeliveryRequestWeiXinBeanFactory implements Factory<RequestWeiXinBean> {
  private final OrderDeliveryModule module;

  public OrderDeliveryRequestWeiXinBeanFactory(OrderDeliveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestWeiXinBean get() {
    return Preconditions.checkNotNull(
        module.provideRequestWeiXinBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestWeiXinBean> create(OrderDeliveryModule module) {
    return new OrderDeliveryRequestWeiXinBeanFactory(module);
  }
}
