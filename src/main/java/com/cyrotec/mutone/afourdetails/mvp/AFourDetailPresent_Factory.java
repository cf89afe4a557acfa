/*
 * Dagger factory that builds AFourDetailPresent. get constructs the presenter from the view and
 * API-service providers, then runs the members injector so setupPresenter binds it to the view. A
 * new instance is created on every get call.
 */
package com.cyrotec.mutone.afourdetails.mvp;

import com.cyrotec.mutone.afourdetails.api.AFourDetailApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AFourDetailPresent}.
 */
public final class AFourDetailPresent_Factory implements Factory<AFourDetailPresent> {
  private final MembersInjector<AFourDetailPresent> aFourDetailPresentMembersInjector;

  private final Provider<AFourDetailContract.IView> mIViewProvider;

  private final Provider<AFourDetailApiService> mApiServiceProvider;

  public AFourDetailPresent_Factory(
      MembersInjector<AFourDetailPresent> aFourDetailPresentMembersInjector,
      Provider<AFourDetailContract.IView> mIViewProvider,
      Provider<AFourDetailApiService> mApiServiceProvider) {
    // Java assert statements run only when assertions are enabled, so these null checks may not
    // execute at runtime.
    assert aFourDetailPresentMembersInjector != null;
    this.aFourDetailPresentMembersInjector = aFourDetailPresentMembersInjector;
    assert mIViewProvider != null;
    this.mIViewProvider = mIViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public AFourDetailPresent get() {
    // Construction happens first and member injection second, which is the order setupPresenter
    // relies on to hand a complete presenter to the view.
    return MembersInjectors.injectMembers(
        aFourDetailPresentMembersInjector,
        new AFourDetailPresent(mIViewProvider.get(), mApiServiceProvider.get()));
  }

  public static Factory<AFourDetailPresent> create(
      MembersInjector<AFourDetailPresent> aFourDetailPresentMembersInjector,
      Provider<AFourDetailContract.IView> mIViewProvider,
      Provider<AFourDetailApiService> mApiServiceProvider) {
    return new AFourDetailPresent_Factory(
        aFourDetailPresentMembersInjector, mIViewProvider, mApiServiceProvider);
  }
}
