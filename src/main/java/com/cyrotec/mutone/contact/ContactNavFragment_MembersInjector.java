/*
 * Gives a ContactNavFragment its presenter field from the provider on each injectMembers call. The
 * field is written directly, so it cannot be private, and a null fragment throws before the
 * provider is asked.
 */
package com.cyrotec.mutone.contact;

import com.cyrotec.mutone.contact.mvp.ContactPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactNavFragment_MembersInjector implements MembersInjector<ContactNavFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  public ContactNavFragment_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactNavFragment> create(Provider<ContactPresenter> presenterProvider) {
    return new ContactNavFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactNavFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
