/*
 * Dagger factory for TotalBalanceApiService: each get takes a Retrofit from its provider and
 * passes it to TotalBalanceModule.providesTotalBalanceApiService, holding no instance itself.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.di;

import com.cyrotec.mutone.home.pay.inner.TotalBalance.api.TotalBalanceApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TotalBalanceApiServiceFactory implements Factory<TotalBalanceApiService> {
  private final TotalBalanceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TotalBalanceApiServiceFactory(TotalBalanceModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts check only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TotalBalanceApiService get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesTotalBalanceApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TotalBalanceApiService> create(TotalBalanceModule module, Provider<Retrofit> retrofitProvider) {
    return new TotalBalanceApiServiceFactory(module, retrofitProvider);
  }
}
