/*
 * Members injection for AssetRecognitionPresenter: it writes the SharedPreferencesUtils field,
 * then calls setupPresenter. A null instance throws NullPointerException.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetRecognitionPresenterMembersInjector implements MembersInjector<AssetRecognitionPresenter> {
  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  public AssetRecognitionPresenterMembersInjector(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    assert mSharedPreferencesUtilsProvider != null;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
  }

  public static MembersInjector<AssetRecognitionPresenter> create(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    return new AssetRecognitionPresenterMembersInjector(mSharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(AssetRecognitionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is filled before setupPresenter runs, so setupPresenter can already read
    // mSharedPreferencesUtils. Swapping the two lines would run setupPresenter before the field is
    // set.
    instance.mSharedPreferencesUtils = mSharedPreferencesUtilsProvider.get();
    instance.setupPresenter();
  }
}
