/*
 * Supplies the order ticket API service. It passes a Retrofit instance from its provider to the
 * OrderTicketModule's provideOrderTicketApiService, which calls retrofit.create. Each get call
 * repeats this, and a null result throws NullPointerException with the given message.
 */
package com.cyrotec.mutone.orderticket.module;

import com.cyrotec.mutone.orderticket.api.OrderTicketApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderTicketApiServiceModule_ProvideOrderTicketApiServiceFactory implements Factory<OrderTicketApiService> {
  private final OrderTicketModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderTicketApiServiceModule_ProvideOrderTicketApiServiceFactory(OrderTicketModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderTicketApiService get() {
    // Retrofit is taken from the provider only when a service is requested, not when the factory
    // is built.
    return Preconditions.checkNotNull(
        module.provideOrderTicketApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderTicketApiService> create(OrderTicketModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderTicketApiServiceModule_ProvideOrderTicketApiServiceFactory(module, retrofitProvider);
  }
}
