/*
 * Members injector that sets ImageWallActivity's presenter field from an ImageWallPresenter
 * provider. The field is written directly, so it must be visible within this package.
 */
package com.cyrotec.mutone.zone.imagewallActivity;

import com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageWallActivity_MembersInjector implements MembersInjector<ImageWallActivity> {
  private final Provider<ImageWallPresenter> presenterProvider;

  public ImageWallActivity_MembersInjector(Provider<ImageWallPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageWallActivity> create(Provider<ImageWallPresenter> presenterProvider) {
    return new ImageWallActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageWallActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so the field holds whatever the provider
    // returns at that time.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment; unlike injectMembers it does no null check on the
   * activity.
   */
  public static void injectPresenter(ImageWallActivity instance, Provider<ImageWallPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
