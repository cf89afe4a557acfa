/*
 * Supplies RechargeRecordApiService to Dagger. On each get() it takes a Retrofit from its provider
 * and asks the module to create the service. A null result is rejected. Nothing is cached here, so
 * the service is shared only if Dagger wraps this factory in a scoped provider.
 */
package com.cyrotec.mutone.recharge.record.module;

import com.cyrotec.mutone.recharge.record.api.RechargeRecordApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RechargeRecordModule_ProvideInvoiceApiServiceFactory implements Factory<RechargeRecordApiService> {
  private final RechargeRecordModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RechargeRecordModule_ProvideInvoiceApiServiceFactory(RechargeRecordModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RechargeRecordApiService get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, instead of passing null on to the presenter.
    return Preconditions.checkNotNull(
        module.provideInvoiceApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeRecordApiService> create(RechargeRecordModule module, Provider<Retrofit> retrofitProvider) {
    return new RechargeRecordModule_ProvideInvoiceApiServiceFactory(module, retrofitProvider);
  }
}
