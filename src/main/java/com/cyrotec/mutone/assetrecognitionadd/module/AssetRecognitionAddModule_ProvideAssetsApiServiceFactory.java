/*
 * Supplies AssetRecognitionAddApiService by passing the Retrofit from retrofitProvider into
 * AssetRecognitionAddModule.provideAssetsApiService.
 */
package com.cyrotec.mutone.assetrecognitionadd.module;

import com.cyrotec.mutone.assetrecognitionadd.api.AssetRecognitionAddApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AssetRecognitionAddModule_ProvideAssetsApiServiceFactory implements Factory<AssetRecognitionAddApiService> {
  private final AssetRecognitionAddModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AssetRecognitionAddModule_ProvideAssetsApiServiceFactory(AssetRecognitionAddModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetRecognitionAddApiService get() {
    // Nothing is cached: each get() reads the Retrofit provider and calls the module again. A null
    // service throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAssetsApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor with the same module and provider.
   */
  public static Factory<AssetRecognitionAddApiService> create(AssetRecognitionAddModule module, Provider<Retrofit> retrofitProvider) {
    return new AssetRecognitionAddModule_ProvideAssetsApiServiceFactory(module, retrofitProvider);
  }
}
