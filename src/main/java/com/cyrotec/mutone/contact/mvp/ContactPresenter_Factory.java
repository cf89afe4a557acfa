/*
 * Builds a ContactPresenter on each get(): it takes the view, the API service and a structure id
 * string from their providers, passes them to the constructor, then gives the new instance to the
 * members injector, which sets the remaining fields and calls the presenter's setup. The class
 * caches nothing, so each get() constructs a new presenter.
 */
package com.cyrotec.mutone.contact.mvp;

import com.cyrotec.mutone.contact.api.ContactApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  private final MembersInjector<ContactPresenter> contactPresenterMembersInjector;

  private final Provider<ContactContract.ContactView> viewProvider;

  private final Provider<ContactApiService> apiServiceProvider;

  private final Provider<String> structIdProvider;

  public ContactPresenter_Factory(
      MembersInjector<ContactPresenter> contactPresenterMembersInjector,
      Provider<ContactContract.ContactView> viewProvider,
      Provider<ContactApiService> apiServiceProvider,
      Provider<String> structIdProvider) {
    // The asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails only later, inside get().
    assert contactPresenterMembersInjector != null;
    this.contactPresenterMembersInjector = contactPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert structIdProvider != null;
    this.structIdProvider = structIdProvider;
  }

  @Override
  public ContactPresenter get() {
    // Construction comes first and field injection second, so the constructor cannot use the
    // injected fields.
    return MembersInjectors.injectMembers(
        contactPresenterMembersInjector,
        new ContactPresenter(viewProvider.get(), apiServiceProvider.get(), structIdProvider.get()));
  }

  public static Factory<ContactPresenter> create(
      MembersInjector<ContactPresenter> contactPresenterMembersInjector,
      Provider<ContactContract.ContactView> viewProvider,
      Provider<ContactApiService> apiServiceProvider,
      Provider<String> structIdProvider) {
    return new ContactPresenter_Factory(
        contactPresenterMembersInjector, viewProvider, apiServiceProvider, structIdProvider);
  }
}
