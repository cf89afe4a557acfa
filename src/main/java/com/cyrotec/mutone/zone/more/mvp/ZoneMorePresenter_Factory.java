/*
 * Builds a ZoneMorePresenter on each get call from the current view and API service providers,
 * then passes it through the members injector before returning it. With
 * ZoneMorePresenter_MembersInjector, that step calls setupPresenter, so the view has its presenter
 * by the time get returns.
 */
package com.cyrotec.mutone.zone.more.mvp;

import com.cyrotec.mutone.zone.more.api.ZoneMoreApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZoneMorePresenter_Factory implements Factory<ZoneMorePresenter> {
  private final MembersInjector<ZoneMorePresenter> zoneMorePresenterMembersInjector;
  private final Provider<ZoneMoreContract.View2> viewProvider;
  private final Provider<ZoneMoreApiService> apiServiceProvider;

  public ZoneMorePresenter_Factory(
      MembersInjector<ZoneMorePresenter> zoneMorePresenterMembersInjector,
      Provider<ZoneMoreContract.View2> viewProvider,
      Provider<ZoneMoreApiService> apiServiceProvider) {
    assert zoneMorePresenterMembersInjector != null;
    this.zoneMorePresenterMembersInjector = zoneMorePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ZoneMorePresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so get does not return a presenter that is only half set up.
    return MembersInjectors.injectMembers(zoneMorePresenterMembersInjector, new ZoneMorePresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ZoneMorePresenter> create(
      MembersInjector<ZoneMorePresenter> zoneMorePresenterMembersInjector,
      Provider<ZoneMoreContract.View2> viewProvider,
      Provider<ZoneMoreApiService> apiServiceProvider) {
    return new ZoneMorePresenter_Factory(zoneMorePresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
