/*
 * Completes a constructed CompanyPresenter: fills its sharedPreferencesUtils field from the
 * provider and then calls setupPresenter.
 */
package com.cyrotec.mutone.organiza.company.mvp;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyPresenter_MembersInjector implements MembersInjector<CompanyPresenter> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public CompanyPresenter_MembersInjector(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    assert sharedPreferencesUtilsProvider != null;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  public static MembersInjector<CompanyPresenter> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new CompanyPresenter_MembersInjector(sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CompanyPresenter instance) {
    // Rejects null with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is set before setupPresenter, so by the time the view receives the presenter every
    // injected member is in place.
    instance.sharedPreferencesUtils = sharedPreferencesUtilsProvider.get();
    instance.setupPresenter();
  }
}
