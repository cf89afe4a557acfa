/*
 * Sets the picture upload activity's presenter field. injectMembers throws NullPointerException
 * for a null activity, otherwise it stores presenterProvider.get() directly in the field.
 */
package com.cyrotec.mutone.photoupload;

import com.cyrotec.mutone.photoupload.presenter.PictureUploadPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PictureUploadActivity_MembersInjector implements MembersInjector<PictureUploadActivity> {
  private final Provider<PictureUploadPresent> presenterProvider;

  public PictureUploadActivity_MembersInjector(Provider<PictureUploadPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PictureUploadActivity> create(Provider<PictureUploadPresent> presenterProvider) {
    return new PictureUploadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PictureUploadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call; whether the result is shared is decided by the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
