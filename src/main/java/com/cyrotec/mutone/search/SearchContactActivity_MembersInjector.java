/*
 * Sets SearchContactActivity's presenter field to a ContactPresenter from the given provider each
 * time injectMembers runs; a null instance is refused with a NullPointerException.
 */
package com.cyrotec.mutone.search;

import com.cyrotec.mutone.contact.mvp.ContactPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchContactActivity_MembersInjector implements MembersInjector<SearchContactActivity> {
  private final Provider<ContactPresenter> presenterProvider;

  public SearchContactActivity_MembersInjector(Provider<ContactPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchContactActivity> create(Provider<ContactPresenter> presenterProvider) {
    return new SearchContactActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so the activity's presenter field must not be private.
    instance.presenter = presenterProvider.get();
  }
}
