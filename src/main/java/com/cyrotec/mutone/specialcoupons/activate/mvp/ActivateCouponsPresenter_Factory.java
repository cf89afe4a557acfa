/*
 * Dagger factory that builds a new presenter on each get from the view and API service providers.
 * It then passes the presenter through the members injector, so setupPresenter has run before it
 * is returned.
 */
package com.cyrotec.mutone.specialcoupons.activate.mvp;

import com.cyrotec.mutone.specialcoupons.activate.api.ActivateCouponsApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ActivateCouponsPresenter_Factory implements Factory<ActivateCouponsPresenter> {
  /**
   * Its injectMembers calls setupPresenter, which registers the presenter with its view.
   */
  private final MembersInjector<ActivateCouponsPresenter> activateCouponsPresenterMembersInjector;
  private final Provider<ActivateCouponsContract.ActivateCouponsContractIView> viewProvider;
  private final Provider<ActivateCouponsApiService> apiServiceProvider;

  public ActivateCouponsPresenter_Factory(
      MembersInjector<ActivateCouponsPresenter> activateCouponsPresenterMembersInjector,
      Provider<ActivateCouponsContract.ActivateCouponsContractIView> viewProvider,
      Provider<ActivateCouponsApiService> apiServiceProvider) {
    assert activateCouponsPresenterMembersInjector != null;
    this.activateCouponsPresenterMembersInjector = activateCouponsPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ActivateCouponsPresenter get() {
    // The order is fixed: the constructor needs both dependencies first, and the view link needs
    // the finished object.
    return MembersInjectors.injectMembers(activateCouponsPresenterMembersInjector, new ActivateCouponsPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ActivateCouponsPresenter> create(
      MembersInjector<ActivateCouponsPresenter> activateCouponsPresenterMembersInjector,
      Provider<ActivateCouponsContract.ActivateCouponsContractIView> viewProvider,
      Provider<ActivateCouponsApiService> apiServiceProvider) {
    return new ActivateCouponsPresenter_Factory(activateCouponsPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
