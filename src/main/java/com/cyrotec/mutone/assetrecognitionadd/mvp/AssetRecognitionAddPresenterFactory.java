/*
 * Dagger factory for AssetRecognitionAddPresenter. Each get builds a new presenter from the
 * current view and API service providers, then runs the members injector on it. That fills
 * mSharedPreferencesUtils and calls setupPresenter, so the presenter returned is already
 * registered with its view.
 */
package com.cyrotec.mutone.assetrecognitionadd.mvp;

import com.cyrotec.mutone.assetrecognitionadd.api.AssetRecognitionAddApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AssetRecognitionAddPresenterFactory implements Factory<AssetRecognitionAddPresenter> {
  private final MembersInjector<AssetRecognitionAddPresenter> membersInjector;
  private final Provider<AssetRecognitionAddContract.AssetRecognitionAddView> viewProvider;
  private final Provider<AssetRecognitionAddApiService> apiServiceProvider;

  public AssetRecognitionAddPresenterFactory(
      MembersInjector<AssetRecognitionAddPresenter> membersInjector,
      Provider<AssetRecognitionAddContract.AssetRecognitionAddView> viewProvider,
      Provider<AssetRecognitionAddApiService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AssetRecognitionAddPresenter get() {
    // Construction comes before member injection because setupPresenter uses the view that the
    // constructor stores.
    return MembersInjectors.injectMembers(membersInjector, new AssetRecognitionAddPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AssetRecognitionAddPresenter> create(
      MembersInjector<AssetRecognitionAddPresenter> membersInjector,
      Provider<AssetRecognitionAddContract.AssetRecognitionAddView> viewProvider,
      Provider<AssetRecognitionAddApiService> apiServiceProvider) {
    return new AssetRecognitionAddPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
