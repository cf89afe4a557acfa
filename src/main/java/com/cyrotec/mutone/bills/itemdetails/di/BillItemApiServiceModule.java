/*
 * Dagger factory that makes a BillsApiService on each get by passing the Retrofit from its
 * provider to BillItemModule.providesBillsApiService. It keeps no instance itself, so every get
 * calls the module and the Retrofit provider again. A null result fails inside get with the given
 * message.
 */
package com.cyrotec.mutone.bills.itemdetails.di;

import com.cyrotec.mutone.bills.api.BillsApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BillItemApiServiceModule implements Factory<BillsApiService> {
  private final BillItemModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillItemApiServiceModule(BillItemModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillsApiService get() {
    return Preconditions.checkNotNull(
        module.providesBillsApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillsApiService> create(BillItemModule module, Provider<Retrofit> retrofitProvider) {
    return new BillItemApiServiceModule(module, retrofitProvider);
  }
}
