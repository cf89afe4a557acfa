/*
 * Dagger factory for AssetRecognitionDetailPresenter. Each get builds a new presenter from the
 * current view and API service providers, then runs the members injector on it. That fills
 * mSharedPreferencesUtils and calls setupPresenter, so the presenter returned is already
 * registered with its view.
 */
package com.cyrotec.mutone.assetrecognitiondetail.mvp;

import com.cyrotec.mutone.assetrecognitiondetail.api.AssetRecognitionDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AssetRecognitionDetailPresenterFactory implements Factory<AssetRecognitionDetailPresenter> {
  private final MembersInjector<AssetRecognitionDetailPresenter> membersInjector;
  private final Provider<AssetRecognitionDetailContract.AssetRecognitionDetailView> viewProvider;
  private final Provider<AssetRecognitionDetailApiService> apiServiceProvider;

  public AssetRecognitionDetailPresenterFactory(
      MembersInjector<AssetRecognitionDetailPresenter> membersInjector,
      Provider<AssetRecognitionDetailContract.AssetRecognitionDetailView> viewProvider,
      Provider<AssetRecognitionDetailApiService> apiServiceProvider) {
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
  public AssetRecognitionDetailPresenter get() {
    // Construction must come before member injection because setupPresenter calls the view that
    // the constructor stores.
    return MembersInjectors.injectMembers(membersInjector, new AssetRecognitionDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AssetRecognitionDetailPresenter> create(
      MembersInjector<AssetRecognitionDetailPresenter> membersInjector,
      Provider<AssetRecognitionDetailContract.AssetRecognitionDetailView> viewProvider,
      Provider<AssetRecognitionDetailApiService> apiServiceProvider) {
    return new AssetRecognitionDetailPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
