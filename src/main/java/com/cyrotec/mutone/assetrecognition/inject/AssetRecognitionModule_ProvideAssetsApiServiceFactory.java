/*
 * Supplies AssetRecognitionApiService by handing the Retrofit from retrofitProvider to
 * AssetRecognitionModule.provideAssetsApiService.
 */
package com.cyrotec.mutone.assetrecognition.inject;

import com.cyrotec.mutone.assetrecognition.api.AssetRecognitionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssetRecognitionModule_ProvideAssetsApiServiceFactory implements Factory<AssetRecognitionApiService> {
  private final AssetRecognitionModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AssetRecognitionModule_ProvideAssetsApiServiceFactory(AssetRecognitionModule module, Provider<Retrofit> retrofitProvider) {
    // Runs only with assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetRecognitionApiService get() {
    // Not cached: every get() reads the provider and calls the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAssetsApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point, equal to calling the constructor with the same two arguments.
   */
  public static Factory<AssetRecognitionApiService> create(AssetRecognitionModule module, Provider<Retrofit> retrofitProvider) {
    return new AssetRecognitionModule_ProvideAssetsApiServiceFactory(module, retrofitProvider);
  }
}
