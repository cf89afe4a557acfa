/*
 * Builds AppTripDetailPresent in two steps. First comes constructor injection with a view and an
 * API service pulled from their providers. Then members injection runs setupPresenter on the new
 * object.
 */
package com.cyrotec.mutone.apptripdetail.mvp;

import com.cyrotec.mutone.apptripdetail.api.AppTripDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AppTripDetailPresent_Factory implements Factory<AppTripDetailPresent> {
  private final MembersInjector<AppTripDetailPresent> membersInjector;
  private final Provider<AppTripDetailContract.View> viewProvider;
  private final Provider<AppTripDetailApiService> apiServiceProvider;

  public AppTripDetailPresent_Factory(
      MembersInjector<AppTripDetailPresent> membersInjector,
      Provider<AppTripDetailContract.View> viewProvider,
      Provider<AppTripDetailApiService> apiServiceProvider) {
    // These asserts run only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppTripDetailPresent get() {
    // Each get() makes a new presenter. MembersInjectors.injectMembers returns that same instance
    // after injecting it, so setupPresenter has already registered it with its view when it leaves
    // here.
    return MembersInjectors.injectMembers(membersInjector, new AppTripDetailPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AppTripDetailPresent> create(
      MembersInjector<AppTripDetailPresent> membersInjector,
      Provider<AppTripDetailContract.View> viewProvider,
      Provider<AppTripDetailApiService> apiServiceProvider) {
    return new AppTripDetailPresent_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
