/*
 * Builds DynamicZonePresent objects for Dagger: each get() call asks the view provider and the API
 * service provider for values, passes them to the constructor, then hands the new object to the
 * members injector before returning it. The three collaborators are fixed at construction and
 * shared by every call.
 */
package com.cyrotec.mutone.home.dynamic.mvp.zone;

import com.cyrotec.mutone.home.dynamic.api.DynamicApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicZonePresentFactory implements Factory<DynamicZonePresent> {
  private final MembersInjector<DynamicZonePresent> dynamicZonePresentMembersInjector;
  private final Provider<ZoneContract.DynamicZoneContractView> viewProvider;
  private final Provider<DynamicApiService> apiServiceProvider;

  public DynamicZonePresentFactory(
      MembersInjector<DynamicZonePresent> dynamicZonePresentMembersInjector,
      Provider<ZoneContract.DynamicZoneContractView> viewProvider,
      Provider<DynamicApiService> apiServiceProvider) {
    // These checks run only when Java assertions are enabled; without them a null argument is
    // stored as is and fails only when get() uses it.
    assert dynamicZonePresentMembersInjector != null;
    this.dynamicZonePresentMembersInjector = dynamicZonePresentMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DynamicZonePresent get() {
    // Construction comes first and member injection second, so the injector always receives a
    // fully built object.
    return MembersInjectors.injectMembers(dynamicZonePresentMembersInjector, new DynamicZonePresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<DynamicZonePresent> create(
      MembersInjector<DynamicZonePresent> dynamicZonePresentMembersInjector,
      Provider<ZoneContract.DynamicZoneContractView> viewProvider,
      Provider<DynamicApiService> apiServiceProvider) {
    return new DynamicZonePresentFactory(dynamicZonePresentMembersInjector, viewProvider, apiServiceProvider);
  }
}
