/*
 * Each time injectMembers runs, it fills the presenter's injected field and then calls its
 * injected method, in that order. create is the static way to build this injector from the
 * provider.
 */
package com.cyrotec.mutone.assetrecognitionadd.mvp;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AssetRecognitionAddPresenterMembersInjector implements MembersInjector<AssetRecognitionAddPresenter> {
  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  public AssetRecognitionAddPresenterMembersInjector(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    assert mSharedPreferencesUtilsProvider != null;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
  }

  public static MembersInjector<AssetRecognitionAddPresenter> create(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    return new AssetRecognitionAddPresenterMembersInjector(mSharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(AssetRecognitionAddPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedPreferencesUtils = mSharedPreferencesUtilsProvider.get();
    // setupPresenter runs after the field is set, so the view receives a fully injected presenter.
    // Calling injectMembers again hands the presenter to the view a second time.
    instance.setupPresenter();
  }
}
