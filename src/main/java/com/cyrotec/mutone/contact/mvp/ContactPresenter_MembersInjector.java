/*
 * Fills a ContactPresenter's field-injected dependencies after construction: the shared
 * preferences helper, a Realm and a list of contact parcelables, each taken from its provider at
 * injection time, followed by a call to setupPresenter. The providers are stored once, and
 * injectMembers can then run for any number of instances.
 */
package com.cyrotec.mutone.contact.mvp;

import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;
import io.realm.Realm;
import java.util.ArrayList;
import javax.inject.Provider;

public final class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<ArrayList<ContactParcelable>> contactsProvider;

  public ContactPresenter_MembersInjector(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Realm> realmProvider,
      Provider<ArrayList<ContactParcelable>> contactsProvider) {
    assert sharedPreferencesUtilsProvider != null;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert contactsProvider != null;
    this.contactsProvider = contactsProvider;
  }

  public static MembersInjector<ContactPresenter> create(
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Realm> realmProvider,
      Provider<ArrayList<ContactParcelable>> contactsProvider) {
    return new ContactPresenter_MembersInjector(
        sharedPreferencesUtilsProvider, realmProvider, contactsProvider);
  }

  @Override
  public void injectMembers(ContactPresenter instance) {
    // A null instance is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are set before setupPresenter runs, so setup code can rely on
    // sharedPreferencesUtils, realm and contacts being assigned.
    instance.sharedPreferencesUtils = sharedPreferencesUtilsProvider.get();
    instance.realm = realmProvider.get();
    instance.contacts = contactsProvider.get();
    instance.setupPresenter();
  }
}
