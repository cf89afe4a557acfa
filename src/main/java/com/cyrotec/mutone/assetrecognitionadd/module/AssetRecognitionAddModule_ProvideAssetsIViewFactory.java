/*
 * Dagger factory that supplies the add-assets screen's view. Each get call asks
 * AssetRecognitionAddModule.provideAssetsIView again and caches nothing; create is the static way
 * to build the factory from a module.
 */
package com.cyrotec.mutone.assetrecognitionadd.module;

import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetRecognitionAddModule_ProvideAssetsIViewFactory implements Factory<AssetRecognitionAddContract.AssetRecognitionAddView> {
  private final AssetRecognitionAddModule module;

  public AssetRecognitionAddModule_ProvideAssetsIViewFactory(AssetRecognitionAddModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AssetRecognitionAddContract.AssetRecognitionAddView get() {
    // If the module returns a null view, this line throws a NullPointerException with this message
    // at injection time.
    return Preconditions.checkNotNull(module.provideAssetsIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetRecognitionAddContract.AssetRecognitionAddView> create(AssetRecognitionAddModule module) {
    return new AssetRecognitionAddModule_ProvideAssetsIViewFactory(module);
  }
}
