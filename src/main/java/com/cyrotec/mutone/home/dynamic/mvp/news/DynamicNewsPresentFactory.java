/*
 * Builds DynamicNewsPresent for the dependency graph. get() constructs it from the view and
 * service providers, then runs the members injector, whose setupPresenter call hands the new
 * presenter to its view.
 */
package com.cyrotec.mutone.home.dynamic.mvp.news;

import com.cyrotec.mutone.home.dynamic.api.DynamicApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicNewsPresentFactory implements Factory<DynamicNewsPresent> {
  private final MembersInjector<DynamicNewsPresent> dynamicNewsPresentMembersInjector;
  private final Provider<DynamicNewsContract.DynamicNewsContractView> viewProvider;
  private final Provider<DynamicApiService> apiServiceProvider;

  public DynamicNewsPresentFactory(
      MembersInjector<DynamicNewsPresent> dynamicNewsPresentMembersInjector,
      Provider<DynamicNewsContract.DynamicNewsContractView> viewProvider,
      Provider<DynamicApiService> apiServiceProvider) {
    // These asserts are checked only when Java assertions are enabled.
    assert dynamicNewsPresentMembersInjector != null;
    this.dynamicNewsPresentMembersInjector = dynamicNewsPresentMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DynamicNewsPresent get() {
    // Order matters: members injection runs after the constructor, so setupPresenter always finds
    // mView set. A new presenter is built on every get().
    return MembersInjectors.injectMembers(dynamicNewsPresentMembersInjector, new DynamicNewsPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<DynamicNewsPresent> create(
      MembersInjector<DynamicNewsPresent> dynamicNewsPresentMembersInjector,
      Provider<DynamicNewsContract.DynamicNewsContractView> viewProvider,
      Provider<DynamicApiService> apiServiceProvider) {
    return new DynamicNewsPresentFactory(dynamicNewsPresentMembersInjector, viewProvider, apiServiceProvider);
  }
}
