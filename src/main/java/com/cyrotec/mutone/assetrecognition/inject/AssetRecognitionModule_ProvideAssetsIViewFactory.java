/*
 * Supplies the asset recognition view through AssetRecognitionModule.provideAssetsIView, so every
 * get() yields the same view the module holds.
 */
package com.cyrotec.mutone.assetrecognition.inject;

import com.cyrotec.mutone.assetrecognition.mvp.AssetRecognitionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetRecognitionModule_ProvideAssetsIViewFactory implements Factory<AssetRecognitionContract.AssetRecognitionView> {
  private final AssetRecognitionModule module;

  public AssetRecognitionModule_ProvideAssetsIViewFactory(AssetRecognitionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AssetRecognitionContract.AssetRecognitionView get() {
    // If the module was built with a null view, this throws NullPointerException here instead of
    // handing null to the presenter.
    return Preconditions.checkNotNull(module.provideAssetsIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetRecognitionContract.AssetRecognitionView> create(AssetRecognitionModule module) {
    return new AssetRecognitionModule_ProvideAssetsIViewFactory(module);
  }
}
