/*
 * Dagger factory that makes a BuffetApiService on each get by passing the Retrofit from its
 * provider to BuffetModule.providesBuffetApiService. No instance is kept here, so every get calls
 * the module again. A null result fails inside get with the given message rather than being
 * returned.
 */
package com.cyrotec.mutone.buffet.module;

import com.cyrotec.mutone.buffet.api.BuffetApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BuffetModule_ProvidesBuffetApiServiceFactory implements Factory<BuffetApiService> {
  private final BuffetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BuffetModule_ProvidesBuffetApiServiceFactory(BuffetModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuffetApiService get() {
    return Preconditions.checkNotNull(
        module.providesBuffetApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuffetApiService> create(BuffetModule module, Provider<Retrofit> retrofitProvider) {
    return new BuffetModule_ProvidesBuffetApiServiceFactory(module, retrofitProvider);
  }
}
