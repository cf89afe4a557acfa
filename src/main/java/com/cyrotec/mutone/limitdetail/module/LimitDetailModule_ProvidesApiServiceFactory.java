/*
 * Dagger factory for LimitDetailApiService: each get asks the Retrofit provider for an instance
 * and hands it to LimitDetailModule.providesApiService.
 */
package com.cyrotec.mutone.limitdetail.module;

import com.cyrotec.mutone.limitdetail.api.LimitDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LimitDetailModule_ProvidesApiServiceFactory implements Factory<LimitDetailApiService> {
  private final LimitDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public LimitDetailModule_ProvidesApiServiceFactory(LimitDetailModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LimitDetailApiService get() {
    // Retrofit is looked up on every call rather than stored, and a null result from the module
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LimitDetailApiService> create(LimitDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new LimitDetailModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
