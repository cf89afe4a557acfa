/*
 * Dagger factory that supplies AppleaveApiService. Each get() takes Retrofit from its provider,
 * passes it to AppleaveModule.provideApiService and returns that service, throwing
 * NullPointerException on a null result. The static provideApiService just wraps the module and
 * the provider.
 */
package com.cyrotec.mutone.appleave.inject;

import com.cyrotec.mutone.appleave.api.AppleaveApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppleaveApiServiceModule implements Factory<AppleaveApiService> {
  private final AppleaveModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppleaveApiServiceModule(AppleaveModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppleaveApiService get() {
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppleaveApiService> provideApiService(AppleaveModule module, Provider<Retrofit> retrofitProvider) {
    return new AppleaveApiServiceModule(module, retrofitProvider);
  }
}
