/*
 * Builds a MarkeSearchPresenter on each get call. It takes the view and the API service from their
 * providers, calls the constructor, and then runs the members injector on the new object. With
 * MarkeSearchPresenter_MembersInjector, that second step calls setupPresenter and binds the
 * presenter to its view before get returns.
 */
package com.cyrotec.mutone.zone.markesearch.mvp;

import com.cyrotec.mutone.zone.markesearch.api.MarkeSearchApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MarkeSearchPresenter_Factory implements Factory<MarkeSearchPresenter> {
  private final MembersInjector<MarkeSearchPresenter> markeSearchPresenterMembersInjector;
  private final Provider<MarkeSearchContract.MarkeSearchContractView> viewProvider;
  private final Provider<MarkeSearchApiService> apiServiceProvider;

  public MarkeSearchPresenter_Factory(
      MembersInjector<MarkeSearchPresenter> markeSearchPresenterMembersInjector,
      Provider<MarkeSearchContract.MarkeSearchContractView> viewProvider,
      Provider<MarkeSearchApiService> apiServiceProvider) {
    assert markeSearchPresenterMembersInjector != null;
    this.markeSearchPresenterMembersInjector = markeSearchPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MarkeSearchPresenter get() {
    // The providers are asked again on every call, so each get yields a new presenter built from
    // whatever view and service they return at that moment.
    return MembersInjectors.injectMembers(markeSearchPresenterMembersInjector, new MarkeSearchPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MarkeSearchPresenter> create(
      MembersInjector<MarkeSearchPresenter> markeSearchPresenterMembersInjector,
      Provider<MarkeSearchContract.MarkeSearchContractView> viewProvider,
      Provider<MarkeSearchApiService> apiServiceProvider) {
    return new MarkeSearchPresenter_Factory(markeSearchPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
