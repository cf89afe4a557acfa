/*
 * Factory that turns the Retrofit from retrofitProvider into an AssetsFeedbackApiService by
 * calling AssetsFeedbackModule.provideApiService on every get. Nothing is cached here, so whether
 * calls share one service depends on how the factory is wrapped by its component.
 */
package com.cyrotec.mutone.assetsfeedback.inject;

import com.cyrotec.mutone.assetsfeedback.api.AssetsFeedbackApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AssetsFeedbackApiServiceModule implements Factory<AssetsFeedbackApiService> {
  private final AssetsFeedbackModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AssetsFeedbackApiServiceModule(AssetsFeedbackModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetsFeedbackApiService get() {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // the null reaching the presenter.
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetsFeedbackApiService> provideApiService(AssetsFeedbackModule module, Provider<Retrofit> retrofitProvider) {
    return new AssetsFeedbackApiServiceModule(module, retrofitProvider);
  }
}
