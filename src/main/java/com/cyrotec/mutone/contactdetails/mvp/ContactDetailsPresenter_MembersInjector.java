/*
 * Completes a constructed ContactDetailsPresenter: it rejects null with NullPointerException,
 * assigns sharedPreferencesUtils from its provider, then calls setupPresenter, which hands the
 * presenter to its view.
 */
package com.cyrotec.mutone.contactdetails.mvp;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactDetailsPresenter_MembersInjector implements MembersInjector<ContactDetailsPresenter> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public ContactDetailsPresenter_MembersInjector(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    assert sharedPreferencesUtilsProvider != null;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  public static MembersInjector<ContactDetailsPresenter> create(Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new ContactDetailsPresenter_MembersInjector(sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ContactDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned first so that setupPresenter, and anything the view does from
    // setPresenter, can already use it.
    instance.sharedPreferencesUtils = sharedPreferencesUtilsProvider.get();
    instance.setupPresenter();
  }
}
