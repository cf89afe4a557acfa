/*
 * Supplies BalanceApiService to Dagger by passing the provider's Retrofit to
 * BalanceModule.providesBalanceApiService, which builds the service with retrofit.create.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.di;

import com.cyrotec.mutone.home.pay.inner.balanceticket.api.BalanceApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BalanceApiServiceFactory implements Factory<BalanceApiService> {
  private final BalanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BalanceApiServiceFactory(BalanceModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApiService get() {
    // Each get asks the module again. Dagger's Preconditions.checkNotNull turns a null result into
    // a NullPointerException carrying this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.providesBalanceApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceApiService> create(BalanceModule module, Provider<Retrofit> retrofitProvider) {
    return new BalanceApiServiceFactory(module, retrofitProvider);
  }
}
