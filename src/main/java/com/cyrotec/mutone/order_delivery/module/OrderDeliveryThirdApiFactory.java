/*
 * Supplies ThirdPaymentApiService by passing a Retrofit from the provider to the module's
 * providesThirdApiService on each get. A null result throws NullPointerException. The asserts on
 * module and provider run only when assertions are enabled.
 */
package com.cyrotec.mutone.order_delivery.module;

import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderDeliveryThirdApiFactory implements Factory<ThirdPaymentApiService> {
  private final OrderDeliveryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderDeliveryThirdApiFactory(OrderDeliveryModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPaymentApiService get() {
    // The provider's Retrofit is taken on each call, before the module is asked for the service.
    return Preconditions.checkNotNull(
        module.providesThirdApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPaymentApiService> create(OrderDeliveryModule module, Provider<Retrofit> retrofitProvider) {
    return new OrderDeliveryThirdApiFactory(module, retrofitProvider);
  }
}
