/*
 * Sets a ContactFragment's presenter field from the provider on each injectMembers call. The field
 * is written directly, so it cannot be private, and a null fragment throws before the provider is
 * asked.
 */
package com.cyrotec.mutone.contact;

import com.cyrotec.mutone.contact.mvp.ContactPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  public ContactFragment_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<ContactPresenter> presenterProvider) {
    return new ContactFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
