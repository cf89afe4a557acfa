/*
 * Dagger factory that supplies AppAssetsApiService. Each get() takes a Retrofit from its provider,
 * hands it to AppAssetsModule.provideApiService and returns the result, throwing
 * NullPointerException if that result is null. The static provideApiService only wraps the module
 * and provider in a new factory.
 */
package com.cyrotec.mutone.appassets.module;

import com.cyrotec.mutone.appassets.api.AppAssetsApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppAssetsApiServiceModule implements Factory<AppAssetsApiService> {
  private final AppAssetsModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppAssetsApiServiceModule(AppAssetsModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppAssetsApiService get() {
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppAssetsApiService> provideApiService(AppAssetsModule module, Provider<Retrofit> retrofitProvider) {
    return new AppAssetsApiServiceModule(module, retrofitProvider);
  }
}
