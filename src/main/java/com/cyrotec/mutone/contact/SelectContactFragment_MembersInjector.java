/*
 * Sets a SelectContactFragment's presenter from the provider on each injectMembers call. Unlike
 * the other contact screens, the field it writes is named contactPresenter, and that field must
 * stay non-private for the direct assignment.
 */
package com.cyrotec.mutone.contact;

import com.cyrotec.mutone.contact.mvp.ContactPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectContactFragment_MembersInjector implements MembersInjector<SelectContactFragment> {
  private final Provider<ContactPresenter> presenterProvider;

  public SelectContactFragment_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectContactFragment> create(Provider<ContactPresenter> presenterProvider) {
    return new SelectContactFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectContactFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contactPresenter = presenterProvider.get();
  }
}
