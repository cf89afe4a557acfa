/*
 * Dagger factory that builds the detail API service. On every get it fetches Retrofit from its
 * provider and passes it to AssetRecognitionDetailModule.provideAssetsApiService.
 */
package com.cyrotec.mutone.assetrecognitiondetail.module;

import com.cyrotec.mutone.assetrecognitiondetail.api.AssetRecognitionDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AssetRecognitionDetailModule_ProvideAssetsApiServiceFactory implements Factory<AssetRecognitionDetailApiService> {
  private final AssetRecognitionDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AssetRecognitionDetailModule_ProvideAssetsApiServiceFactory(AssetRecognitionDetailModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetRecognitionDetailApiService get() {
    // Retrofit is fetched only here, at get time, and never in the constructor. A null service
    // from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAssetsApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetRecognitionDetailApiService> create(AssetRecognitionDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new AssetRecognitionDetailModule_ProvideAssetsApiServiceFactory(module, retrofitProvider);
  }
}
