/*
 * Supplies the order detail view held by an OrderDetailModule. Each get call asks the module's
 * provideContract and throws NullPointerException with the given message if the result is null,
 * because the binding is not marked nullable.
 */
package com.cyrotec.mutone.order_delivery.order_details.inject;

import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideContractFactory implements Factory<OrderDetailContract.DetailView> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideContractFactory(OrderDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderDetailContract.DetailView get() {
    return Preconditions.checkNotNull(
        module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.DetailView> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideContractFactory(module);
  }
}
