/*
 * Supplies the module's XML Persister through a null-checked get. The presenter uses it to read
 * the WeChat prepay reply.
 */
package com.cyrotec.mutone.order_delivery.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.simpleframework.xml.core.Persister;

public final class OrderDeliveryPersisterFactory implements Factory<Persister> {
  private final OrderDeliveryModule module;

  public OrderDeliveryPersisterFactory(OrderDeliveryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Persister get() {
    return Preconditions.checkNotNull(
        module.providePersister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Persister> create(OrderDeliveryModule module) {
    return new OrderDeliveryPersisterFactory(module);
  }
}
