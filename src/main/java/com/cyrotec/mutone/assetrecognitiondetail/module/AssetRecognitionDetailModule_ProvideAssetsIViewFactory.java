/*
 * Dagger factory that returns the view held by AssetRecognitionDetailModule on every get. The
 * module returns the same instance each time, so every injection of the view receives the one
 * passed to the module's constructor.
 */
package com.cyrotec.mutone.assetrecognitiondetail.module;

import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetRecognitionDetailModule_ProvideAssetsIViewFactory implements Factory<AssetRecognitionDetailContract.AssetRecognitionDetailView> {
  private final AssetRecognitionDetailModule module;

  public AssetRecognitionDetailModule_ProvideAssetsIViewFactory(AssetRecognitionDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AssetRecognitionDetailContract.AssetRecognitionDetailView get() {
    // A module built with a null view fails here, with this message.
    return Preconditions.checkNotNull(module.provideAssetsIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetRecognitionDetailContract.AssetRecognitionDetailView> create(AssetRecognitionDetailModule module) {
    return new AssetRecognitionDetailModule_ProvideAssetsIViewFactory(module);
  }
}
