/*
 * Each time injectMembers runs, it fills the detail presenter's injected field and then calls its
 * injected method, in that order. create builds this injector from the provider.
 */
package com.cyrotec.mutone.assetrecognitiondetail.mvp;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AssetRecognitionDetailPresenterMembersInjector implements MembersInjector<AssetRecognitionDetailPresenter> {
  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  public AssetRecognitionDetailPresenterMembersInjector(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    assert mSharedPreferencesUtilsProvider != null;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
  }

  public static MembersInjector<AssetRecognitionDetailPresenter> create(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    return new AssetRecognitionDetailPresenterMembersInjector(mSharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(AssetRecognitionDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedPreferencesUtils = mSharedPreferencesUtilsProvider.get();
    // This runs after the field is set, so the view receives a fully injected presenter. A
    // repeated injectMembers call registers it with the view again.
    instance.setupPresenter();
  }
}
