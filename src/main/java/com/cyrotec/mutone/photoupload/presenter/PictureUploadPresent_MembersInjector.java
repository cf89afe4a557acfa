/*
 * Finishes an upload presenter after construction: a null instance raises NullPointerException,
 * otherwise setupPresenter is called.
 */
package com.cyrotec.mutone.photoupload.presenter;

import dagger.MembersInjector;

public final class PictureUploadPresent_MembersInjector implements MembersInjector<PictureUploadPresent> {
  public static MembersInjector<PictureUploadPresent> create() {
    return new PictureUploadPresent_MembersInjector();
  }

  @Override
  public void injectMembers(PictureUploadPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
