/*
 * Returns the view held by OrderDeliveryModule through a null-checked get, so the presenter's
 * constructor receives the fragment the module was built with. A null view ends in
 * NullPointerException here, before the presenter is built.
 */
package com.cyrotec.mutone.order_delivery.module;

import com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDeliveryContractFactory implements Factory<OrderDeliveryContract.OrderDeliveryContractIView> {
  private final OrderDeliveryModule module;

  public OrderDeliveryContractFactory(OrderDeliveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDeliveryContract.OrderDeliveryContractIView get() {
    return Preconditions.checkNotNull(
        module.providesOrderDeliveryContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDeliveryContract.OrderDeliveryContractIView> create(OrderDeliveryModule module) {
    return new OrderDeliveryContractFactory(module);
  }
}
