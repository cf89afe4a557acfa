/*
 * Supplies the order delivery API service. It takes a Retrofit instance from its provider and
 * passes it to the module's providesApiService, which calls retrofit.create for
 * OrderDeliveryApiService. This factory caches nothing, so each get repeats that work. A null
 * result throws NullPointerException with the given message.
 */
package com.cyrotec.mutone.order_delivery.order_details.inject;

import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderDetailModule_ProvidesApiServiceFactory implements Factory<OrderDeliveryApiService> {
  private final OrderDetailModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDetailModule_ProvidesApiServiceFactory(OrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderDeliveryApiService get() {
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDeliveryApiService> create(OrderDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderDetailModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
