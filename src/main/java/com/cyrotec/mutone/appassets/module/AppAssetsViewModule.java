/*
 * Dagger factory for the asset screen's view. Each get() returns AppAssetsModule.provideView(),
 * which is the view given to the module's constructor, and throws NullPointerException when that
 * view is null. The static provideView wraps the module in a new factory.
 */
package com.cyrotec.mutone.appassets.module;

import com.cyrotec.mutone.appassets.mvp.AppAssetsContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppAssetsViewModule implements Factory<AppAssetsContract.AppAssetsView> {
  private final AppAssetsModule module;

  public AppAssetsViewModule(AppAssetsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppAssetsContract.AppAssetsView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppAssetsContract.AppAssetsView> provideView(AppAssetsModule module) {
    return new AppAssetsViewModule(module);
  }
}
