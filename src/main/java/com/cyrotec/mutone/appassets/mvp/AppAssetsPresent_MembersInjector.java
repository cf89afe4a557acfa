/*
 * Completes an AppAssetsPresent after construction: it sets the preferences field from the
 * provider, then calls setupPresenter so the view receives the presenter. The field is set first,
 * so setupPresenter already sees it. A null instance is rejected with NullPointerException.
 */
package com.cyrotec.mutone.appassets.mvp;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppAssetsPresent_MembersInjector implements MembersInjector<AppAssetsPresent> {
  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  public AppAssetsPresent_MembersInjector(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    assert mSharedPreferencesUtilsProvider != null;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
  }

  public static MembersInjector<AppAssetsPresent> create(Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    return new AppAssetsPresent_MembersInjector(mSharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(AppAssetsPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again for its value.
    instance.mSharedPreferencesUtils = mSharedPreferencesUtilsProvider.get();
    instance.setupPresenter();
  }
}
