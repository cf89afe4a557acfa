/*
 * Supplies OrderDeliveryApiService by taking a Retrofit from the provider on each get and passing
 * it to the module's providesOrderApiService. A null from the module throws NullPointerException
 * with the message shown. The asserts on module and provider run only when assertions are enabled.
 */
package com.cyrotec.mutone.order_delivery.module;

import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderDeliveryApiServiceFactory implements Factory<OrderDeliveryApiService> {
  private final OrderDeliveryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDeliveryApiServiceFactory(OrderDeliveryModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderDeliveryApiService get() {
    // retrofitProvider.get runs on every call, before the module is asked for the service.
    return Preconditions.checkNotNull(
        module.providesOrderApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDeliveryApiService> create(OrderDeliveryModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderDeliveryApiServiceFactory(module, retrofitProvider);
  }
}
