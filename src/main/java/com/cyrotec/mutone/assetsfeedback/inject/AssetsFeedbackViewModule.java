/*
 * Factory that returns, on every get, the view that AssetsFeedbackModule was constructed with.
 * That view becomes the View2 argument of the AssetsFeedbackPresent constructor.
 */
package com.cyrotec.mutone.assetsfeedback.inject;

import com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetsFeedbackViewModule implements Factory<AssetsFeedbackContract.View2> {
  private final AssetsFeedbackModule module;

  public AssetsFeedbackViewModule(AssetsFeedbackModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AssetsFeedbackContract.View2 get() {
    // Throws NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetsFeedbackContract.View2> provideView(AssetsFeedbackModule module) {
    return new AssetsFeedbackViewModule(module);
  }
}
