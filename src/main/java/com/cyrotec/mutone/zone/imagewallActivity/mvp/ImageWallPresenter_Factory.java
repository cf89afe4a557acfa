/*
 * Dagger factory that builds a new ImageWallPresenter on every get(). It takes the view and the
 * API service from their providers, calls the constructor, and then runs the members injector on
 * the result. That injector's setupPresenter call registers the presenter with its view before
 * get() returns it.
 */
package com.cyrotec.mutone.zone.imagewallActivity.mvp;

import com.cyrotec.mutone.zone.imagewallActivity.api.ImageWallApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageWallPresenter_Factory implements Factory<ImageWallPresenter> {
  private final MembersInjector<ImageWallPresenter> imageWallPresenterMembersInjector;
  private final Provider<ImageWallContract.View2> viewProvider;
  private final Provider<ImageWallApiService> apiServiceProvider;

  public ImageWallPresenter_Factory(
      MembersInjector<ImageWallPresenter> imageWallPresenterMembersInjector,
      Provider<ImageWallContract.View2> viewProvider,
      Provider<ImageWallApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up as a
    // NullPointerException at the first get().
    assert imageWallPresenterMembersInjector != null;
    this.imageWallPresenterMembersInjector = imageWallPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ImageWallPresenter get() {
    // MembersInjectors.injectMembers returns the instance it injected, so the caller gets a
    // presenter that is already registered with its view.
    return MembersInjectors.injectMembers(imageWallPresenterMembersInjector, new ImageWallPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ImageWallPresenter> create(
      MembersInjector<ImageWallPresenter> imageWallPresenterMembersInjector,
      Provider<ImageWallContract.View2> viewProvider,
      Provider<ImageWallApiService> apiServiceProvider) {
    return new ImageWallPresenter_Factory(imageWallPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
