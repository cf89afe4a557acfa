/*
 * Dagger factory that produces the invoice API service by calling the module with a Retrofit
 * instance from its provider.
 */
package com.cyrotec.mutone.knowledge.invoice.module;

import com.cyrotec.mutone.knowledge.invoice.api.InvoiceApiService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModule_ProvideApiServiceFactory implements Factory<InvoiceApiService> {
  private final InvoiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InvoiceModule_ProvideApiServiceFactory(InvoiceModule module, Provider<Retrofit> retrofitProvider) {
    // Java assertions only run when enabled, so null arguments are not rejected in a normal run.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceApiService get() {
    // Each get() calls the module again. A null result throws NullPointerException with the
    // message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceApiService> create(InvoiceModule module, Provider<Retrofit> retrofitProvider) {
    return new InvoiceModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
