/*
 * Creates a ContactDetailsPresenter on each get(): it takes the view, API service, eeiid and Realm
 * from their providers in constructor order, builds the presenter, then runs the members injector
 * on it, which sets sharedPreferencesUtils and calls setupPresenter. The create method wraps the
 * constructor so all providers are passed in one call.
 */
package com.cyrotec.mutone.contactdetails.mvp;

import com.cyrotec.mutone.contactdetails.api.ContactDetailsApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import io.realm.Realm;
import javax.inject.Provider;

public final class ContactDetailsPresenter_Factory implements Factory<ContactDetailsPresenter> {
  private final MembersInjector<ContactDetailsPresenter> membersInjector;

  private final Provider<ContactDetailsContract.ContactDetailsContractIView> viewProvider;

  private final Provider<ContactDetailsApiService> apiServiceProvider;

  private final Provider<String> eeiidProvider;

  private final Provider<Realm> realmProvider;

  public ContactDetailsPresenter_Factory(MembersInjector<ContactDetailsPresenter> membersInjector,
      Provider<ContactDetailsContract.ContactDetailsContractIView> viewProvider,
      Provider<ContactDetailsApiService> apiServiceProvider, Provider<String> eeiidProvider,
      Provider<Realm> realmProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert eeiidProvider != null;
    this.eeiidProvider = eeiidProvider;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public ContactDetailsPresenter get() {
    // Field injection runs after construction, so setupPresenter sees both the constructor fields
    // and sharedPreferencesUtils; each get() asks realmProvider again, so the Realm binding's
    // scope decides whether presenters share one Realm.
    return MembersInjectors.injectMembers(membersInjector, new ContactDetailsPresenter(
        viewProvider.get(), apiServiceProvider.get(), eeiidProvider.get(), realmProvider.get()));
  }

  public static Factory<ContactDetailsPresenter> create(MembersInjector<ContactDetailsPresenter> membersInjector,
      Provider<ContactDetailsContract.ContactDetailsContractIView> viewProvider,
      Provider<ContactDetailsApiService> apiServiceProvider, Provider<String> eeiidProvider,
      Provider<Realm> realmProvider) {
    return new ContactDetailsPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, eeiidProvider, realmProvider);
  }
}
