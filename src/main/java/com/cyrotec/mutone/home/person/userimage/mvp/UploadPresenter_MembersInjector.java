/*
 * Calls UploadPresenter's @Inject method setupPresenter on an instance that is already built, so
 * the view gets its presenter. A null instance throws.
 */
package com.cyrotec.mutone.home.person.userimage.mvp;

import dagger.MembersInjector;

public final class UploadPresenter_MembersInjector implements MembersInjector<UploadPresenter> {
  public static MembersInjector<UploadPresenter> create() {
    return new UploadPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(UploadPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Does the same work as injectMembers, but without the null check.
   */
  public static void injectSetupPresenter(UploadPresenter instance) {
    instance.setupPresenter();
  }
}
