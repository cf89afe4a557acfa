/*
 * Dagger factory for AppTripListPresenter. On each get() it pulls the list view and the API
 * service from their providers and constructs a new presenter. It then runs the members injector
 * on it, which calls setupPresenter, and returns that presenter. Because injection follows
 * construction, the view only receives a presenter whose fields are already set.
 */
package com.cyrotec.mutone.apptrip.mvp;

import com.cyrotec.mutone.apptrip.api.AppTripApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AppTripListPresenterFactory implements Factory<AppTripListPresenter> {
  private final MembersInjector<AppTripListPresenter> membersInjector;
  private final Provider<AppTripListContract.AppTripListIView> viewProvider;
  private final Provider<AppTripApiService> apiServiceProvider;

  public AppTripListPresenterFactory(
      MembersInjector<AppTripListPresenter> membersInjector,
      Provider<AppTripListContract.AppTripListIView> viewProvider,
      Provider<AppTripApiService> apiServiceProvider) {
    // These asserts only run with JVM assertions enabled. Otherwise a null provider is kept and
    // fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppTripListPresenter get() {
    // The view and service are fetched anew on every call, and no presenter is cached.
    return MembersInjectors.injectMembers(membersInjector, new AppTripListPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AppTripListPresenter> create(
      MembersInjector<AppTripListPresenter> membersInjector,
      Provider<AppTripListContract.AppTripListIView> viewProvider,
      Provider<AppTripApiService> apiServiceProvider) {
    return new AppTripListPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
