/*
 * Builds AssetRecognitionPresenter from a view and an API service pulled from their providers,
 * then runs membersInjector on the new object. Field injection comes after the constructor, so the
 * constructor cannot rely on injected fields.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import com.cyrotec.mutone.assetrecognition.api.AssetRecognitionApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AssetRecognitionPresenterFactory implements Factory<AssetRecognitionPresenter> {
  private final MembersInjector<AssetRecognitionPresenter> membersInjector;
  private final Provider<AssetRecognitionContract.AssetRecognitionView> viewProvider;
  private final Provider<AssetRecognitionApiService> apiServiceProvider;

  public AssetRecognitionPresenterFactory(
      MembersInjector<AssetRecognitionPresenter> membersInjector,
      Provider<AssetRecognitionContract.AssetRecognitionView> viewProvider,
      Provider<AssetRecognitionApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AssetRecognitionPresenter get() {
    // Each get() creates a new presenter. MembersInjectors.injectMembers returns that same
    // instance once the injector has run, so callers never receive it half-injected.
    return MembersInjectors.injectMembers(membersInjector, new AssetRecognitionPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AssetRecognitionPresenter> create(
      MembersInjector<AssetRecognitionPresenter> membersInjector,
      Provider<AssetRecognitionContract.AssetRecognitionView> viewProvider,
      Provider<AssetRecognitionApiService> apiServiceProvider) {
    return new AssetRecognitionPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
