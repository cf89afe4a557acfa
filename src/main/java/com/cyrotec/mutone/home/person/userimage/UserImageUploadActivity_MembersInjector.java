/*
 * Sets the upload activity's uploadPresenter field from a provider. Dagger uses this when
 * UploadImgComponent injects that activity.
 */
package com.cyrotec.mutone.home.person.userimage;

import com.cyrotec.mutone.home.person.userimage.mvp.UploadPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserImageUploadActivity_MembersInjector implements MembersInjector<UserImageUploadActivity> {
  private final Provider<UploadPresenter> uploadPresenterProvider;

  public UserImageUploadActivity_MembersInjector(Provider<UploadPresenter> uploadPresenterProvider) {
    // The null check applies only when Java assertions are enabled.
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static MembersInjector<UserImageUploadActivity> create(Provider<UploadPresenter> uploadPresenterProvider) {
    return new UserImageUploadActivity_MembersInjector(uploadPresenterProvider);
  }

  @Override
  public void injectMembers(UserImageUploadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes one provider call. Whether that call gives a new presenter depends on
    // how UploadPresenter is bound.
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  /**
   * Static form for injecting only this field. It skips the null check on the instance.
   */
  public static void injectUploadPresenter(UserImageUploadActivity instance, Provider<UploadPresenter> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
