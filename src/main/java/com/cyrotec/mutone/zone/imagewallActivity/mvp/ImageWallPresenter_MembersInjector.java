/*
 * Members injector for ImageWallPresenter. Its one injected member is the setupPresenter call,
 * which injectMembers makes after rejecting a null instance.
 */
package com.cyrotec.mutone.zone.imagewallActivity.mvp;

import dagger.MembersInjector;

public final class ImageWallPresenter_MembersInjector implements MembersInjector<ImageWallPresenter> {
  public static MembersInjector<ImageWallPresenter> create() {
    return new ImageWallPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ImageWallPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Calls setupPresenter without the null-instance check.
   */
  public static void injectSetupPresenter(ImageWallPresenter instance) {
    instance.setupPresenter();
  }
}
