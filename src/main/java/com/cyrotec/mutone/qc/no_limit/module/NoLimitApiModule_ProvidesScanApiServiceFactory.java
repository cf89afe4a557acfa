/*
 * Produces ScanPayApi for Dagger. get() passes the current Retrofit from its provider to
 * NoLimitModule.providesScanApiService and throws a NullPointerException with the given message if
 * the result is null. Each get() repeats the call; the constructor's asserts reject null arguments
 * only when assertions are enabled.
 */
package com.cyrotec.mutone.qc.no_limit.module;

import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NoLimitApiModule_ProvidesScanApiServiceFactory implements Factory<ScanPayApi> {
  private final NoLimitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NoLimitApiModule_ProvidesScanApiServiceFactory(NoLimitModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanPayApi get() {
    return Preconditions.checkNotNull(
        module.providesScanApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanPayApi> create(NoLimitModule module, Provider<Retrofit> retrofitProvider) {
    return new NoLimitApiModule_ProvidesScanApiServiceFactory(module, retrofitProvider);
  }
}
