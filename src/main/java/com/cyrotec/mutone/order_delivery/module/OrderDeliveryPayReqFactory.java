/*
 * Supplies the module's PayReq through a null-checked get. Because the provider is scoped, one
 * component shares the same instance between all users.
 */
package com.cyrotec.mutone.order_delivery.module;

import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDeliveryPayReqFactory implements Factory<PayReq> {
  private final OrderDeliveryModule module;

  public OrderDeliveryPayReqFactory(OrderDeliveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayReq get() {
    return Preconditions.checkNotNull(
        module.providePayReq(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayReq> create(OrderDeliveryModule module) {
    return new OrderDeliveryPayReqFactory(module);
  }
}
