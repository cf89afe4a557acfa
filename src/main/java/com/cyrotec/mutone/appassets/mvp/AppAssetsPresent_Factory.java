/*
 * Dagger factory for AppAssetsPresent. Every get() builds a new presenter from the current view
 * and API service, then runs the members injector on it. That sets the preferences field and calls
 * setupPresenter before the presenter is returned. Nothing is cached here, so each get() yields a
 * distinct presenter.
 */
package com.cyrotec.mutone.appassets.mvp;

import com.cyrotec.mutone.appassets.api.AppAssetsApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AppAssetsPresent_Factory implements Factory<AppAssetsPresent> {
  private final MembersInjector<AppAssetsPresent> membersInjector;
  private final Provider<AppAssetsContract.AppAssetsView> viewProvider;
  private final Provider<AppAssetsApiService> apiServiceProvider;

  public AppAssetsPresent_Factory(
      MembersInjector<AppAssetsPresent> membersInjector,
      Provider<AppAssetsContract.AppAssetsView> viewProvider,
      Provider<AppAssetsApiService> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppAssetsPresent get() {
    // MembersInjectors.injectMembers injects the instance and returns it, so the caller never
    // receives a presenter without its view link.
    return MembersInjectors.injectMembers(membersInjector, new AppAssetsPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AppAssetsPresent> create(
      MembersInjector<AppAssetsPresent> membersInjector,
      Provider<AppAssetsContract.AppAssetsView> viewProvider,
      Provider<AppAssetsApiService> apiServiceProvider) {
    return new AppAssetsPresent_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
