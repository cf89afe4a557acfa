/*
 * Sets the presenter field of a ContactDetailsActivity from its provider, asking the provider once
 * per injectMembers call; a null activity gets a NullPointerException before the provider is
 * touched.
 */
package com.cyrotec.mutone.contactdetails;

import com.cyrotec.mutone.contactdetails.mvp.ContactDetailsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactDetailsActivity_MembersInjector implements MembersInjector<ContactDetailsActivity> {
  private final Provider<ContactDetailsPresenter> presenterProvider;

  public ContactDetailsActivity_MembersInjector(Provider<ContactDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactDetailsActivity> create(Provider<ContactDetailsPresenter> presenterProvider) {
    return new ContactDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment needs presenter to be visible within the package, not private.
    instance.presenter = presenterProvider.get();
  }
}
