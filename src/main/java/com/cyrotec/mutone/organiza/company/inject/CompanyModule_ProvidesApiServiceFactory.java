/*
 * Dagger factory for CompanyApiService: get() takes a Retrofit from its provider and lets
 * CompanyModule create the service from it.
 */
package com.cyrotec.mutone.organiza.company.inject;

import com.cyrotec.mutone.organiza.company.api.CompanyApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CompanyModule_ProvidesApiServiceFactory implements Factory<CompanyApiService> {
  private final CompanyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CompanyModule_ProvidesApiServiceFactory(CompanyModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyApiService get() {
    // Each call asks the Retrofit provider afresh and has the module create a new service; a null
    // result raises NullPointerException with this message instead of reaching dependants.
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyApiService> create(CompanyModule module, Provider<Retrofit> retrofitProvider) {
    return new CompanyModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
