/*
 * Supplies PayApi by giving the provider's Retrofit to PayFourModule.providesPayFourService, which
 * calls retrofit.create(PayApi.class); each get repeats that call.
 */
package com.cyrotec.mutone.home.pay.module;

import com.cyrotec.mutone.home.pay.api.PayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PayFourApiFactory implements Factory<PayApi> {
  private final PayFourModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PayFourApiFactory(PayFourModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayApi get() {
    // A null from the module is stopped here as a NullPointerException with this message, so no
    // null PayApi reaches a consumer.
    return Preconditions.checkNotNull(
        module.providesPayFourService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayApi> create(PayFourModule module, Provider<Retrofit> retrofitProvider) {
    return new PayFourApiFactory(module, retrofitProvider);
  }
}
