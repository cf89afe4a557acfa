/*
 * Supplies FuncApiService by passing the Retrofit from its provider to
 * FuncModule.provideApiService, and turns a null result into a NullPointerException with the
 * message below.
 */
package com.cyrotec.mutone.home.func.module;

import com.cyrotec.mutone.home.func.api.FuncApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FuncModule_ProvideApiServiceFactory implements Factory<FuncApiService> {
  private final FuncModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FuncModule_ProvideApiServiceFactory(FuncModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FuncApiService get() {
    // The Retrofit provider is asked on every get(), before the module method runs.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FuncApiService> create(FuncModule module, Provider<Retrofit> retrofitProvider) {
    return new FuncModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
