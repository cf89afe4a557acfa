/*
 * Builds DynamicDetailPresenter from a view provider and an API service provider, then runs its
 * members injector before returning. Each get makes a new presenter. Since the injector calls
 * setupPresenter, the view already points at the new presenter when get returns.
 */
package com.cyrotec.mutone.zone.dynamicdetails.mvp;

import com.cyrotec.mutone.zone.dynamicdetails.api.DynamicDetailApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  private final MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector;
  private final Provider<DynamicDetailContract.DynamicDetailView> viewProvider;
  private final Provider<DynamicDetailApiService> apiServiceProvider;

  public DynamicDetailPresenter_Factory(
      MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector,
      Provider<DynamicDetailContract.DynamicDetailView> viewProvider,
      Provider<DynamicDetailApiService> apiServiceProvider) {
    assert dynamicDetailPresenterMembersInjector != null;
    this.dynamicDetailPresenterMembersInjector = dynamicDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    // The view and service are resolved in constructor order, then MembersInjectors.injectMembers
    // runs the injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(dynamicDetailPresenterMembersInjector, new DynamicDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<DynamicDetailPresenter> create(
      MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector,
      Provider<DynamicDetailContract.DynamicDetailView> viewProvider,
      Provider<DynamicDetailApiService> apiServiceProvider) {
    return new DynamicDetailPresenter_Factory(dynamicDetailPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
