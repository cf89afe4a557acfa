/*
 * Builds a new TripPathPresenter on every get call. The constructor gets the view and the API
 * service from their providers, then membersInjector runs setupPresenter on the finished object,
 * which is returned. Nothing is cached, so two get calls make two presenters, and each one
 * registers with the view.
 */
package com.cyrotec.mutone.knowledge.trippath.mvp;

import com.cyrotec.mutone.knowledge.trippath.api.TripPathApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TripPathPresenter_Factory implements Factory<TripPathPresenter> {
  private final MembersInjector<TripPathPresenter> membersInjector;

  private final Provider<TripPathContract.TripPathView> viewProvider;

  private final Provider<TripPathApiService> apiServiceProvider;

  public TripPathPresenter_Factory(MembersInjector<TripPathPresenter> membersInjector, Provider<TripPathContract.TripPathView> viewProvider, Provider<TripPathApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; without them, a null provider is stored
    // and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TripPathPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TripPathPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<TripPathPresenter> create(MembersInjector<TripPathPresenter> membersInjector, Provider<TripPathContract.TripPathView> viewProvider, Provider<TripPathApiService> apiServiceProvider) {
    return new TripPathPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
