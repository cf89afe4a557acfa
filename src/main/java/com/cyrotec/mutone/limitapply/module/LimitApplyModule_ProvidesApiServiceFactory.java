/*
 * Dagger factory for LimitApplyApiService: each get pulls a Retrofit from its provider and passes
 * it to LimitApplyModule.providesApiService.
 */
package com.cyrotec.mutone.limitapply.module;

import com.cyrotec.mutone.limitapply.api.LimitApplyApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LimitApplyModule_ProvidesApiServiceFactory implements Factory<LimitApplyApiService> {
  private final LimitApplyModule module;
  private final Provider<Retrofit> retrofitProvider;

  public LimitApplyModule_ProvidesApiServiceFactory(LimitApplyModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LimitApplyApiService get() {
    // Retrofit is fetched on each call rather than at construction, so the factory can exist
    // before Retrofit does; a null service from the module throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LimitApplyApiService> create(LimitApplyModule module, Provider<Retrofit> retrofitProvider) {
    return new LimitApplyModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
