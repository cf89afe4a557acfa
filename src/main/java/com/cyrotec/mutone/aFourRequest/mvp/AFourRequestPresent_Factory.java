/*
 * Builds a new AFourRequestPresent on each get. It takes the view and the API service from their
 * providers and calls the constructor. It then runs the members injector, whose setupPresenter
 * gives the view its presenter. Because construction comes first, the view only ever receives a
 * presenter with both fields set.
 */
package com.cyrotec.mutone.aFourRequest.mvp;

import com.cyrotec.mutone.aFourRequest.api.AFourRequestApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AFourRequestPresent_Factory implements Factory<AFourRequestPresent> {
  private final MembersInjector<AFourRequestPresent> membersInjector;
  private final Provider<AFourRequestContract.AFourRequestView> viewProvider;
  private final Provider<AFourRequestApiService> apiServiceProvider;

  public AFourRequestPresent_Factory(
      MembersInjector<AFourRequestPresent> membersInjector,
      Provider<AFourRequestContract.AFourRequestView> viewProvider,
      Provider<AFourRequestApiService> apiServiceProvider) {
    // These asserts act only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AFourRequestPresent get() {
    // MembersInjectors.injectMembers injects the instance and returns it, so get returns the
    // presenter already injected.
    return MembersInjectors.injectMembers(membersInjector, new AFourRequestPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AFourRequestPresent> create(
      MembersInjector<AFourRequestPresent> membersInjector,
      Provider<AFourRequestContract.AFourRequestView> viewProvider,
      Provider<AFourRequestApiService> apiServiceProvider) {
    // Static counterpart of the constructor, taking the same three arguments.
    return new AFourRequestPresent_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
