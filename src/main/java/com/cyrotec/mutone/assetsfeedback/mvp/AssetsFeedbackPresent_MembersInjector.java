/*
 * Completes an AssetsFeedbackPresent after its constructor. It sets mSharedPreferencesUtils from
 * the provider, then calls setupPresenter, which hands the presenter to its view.
 */
package com.cyrotec.mutone.assetsfeedback.mvp;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AssetsFeedbackPresent_MembersInjector implements MembersInjector<AssetsFeedbackPresent> {
  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  public AssetsFeedbackPresent_MembersInjector(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    assert mSharedPreferencesUtilsProvider != null;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
  }

  public static MembersInjector<AssetsFeedbackPresent> create(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    return new AssetsFeedbackPresent_MembersInjector(mSharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(AssetsFeedbackPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedPreferencesUtils = mSharedPreferencesUtilsProvider.get();
    // Called after the field is set, so the presenter is complete by the time the view can reach
    // it through setPresenter.
    instance.setupPresenter();
  }
}
