/*
 * Dagger factory for AppTripPresenter. On each get() it takes the form view and the API service
 * from their providers and constructs a new presenter. It then passes the presenter to the members
 * injector, which calls setupPresenter, and returns it. The order makes sure the view is handed a
 * presenter whose fields are already assigned.
 */
package com.cyrotec.mutone.apptrip.mvp;

import com.cyrotec.mutone.apptrip.api.AppTripApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AppTripPresenterFactory implements Factory<AppTripPresenter> {
  private final MembersInjector<AppTripPresenter> membersInjector;
  private final Provider<AppTripContract.AppTripIView> viewProvider;
  private final Provider<AppTripApiService> apiServiceProvider;

  public AppTripPresenterFactory(
      MembersInjector<AppTripPresenter> membersInjector,
      Provider<AppTripContract.AppTripIView> viewProvider,
      Provider<AppTripApiService> apiServiceProvider) {
    // These asserts take effect only with JVM assertions enabled. Otherwise a null provider is
    // stored and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppTripPresenter get() {
    // Each call fetches the view and service again, and no presenter is cached.
    return MembersInjectors.injectMembers(membersInjector, new AppTripPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AppTripPresenter> create(
      MembersInjector<AppTripPresenter> membersInjector,
      Provider<AppTripContract.AppTripIView> viewProvider,
      Provider<AppTripApiService> apiServiceProvider) {
    return new AppTripPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
