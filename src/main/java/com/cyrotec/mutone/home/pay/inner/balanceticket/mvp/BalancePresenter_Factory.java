/*
 * Builds a BalancePresenter on each get call. It takes a view and an API service from the
 * providers, constructs the presenter, and then runs the members injector on it, so that
 * setupPresenter links the presenter to its view before it is returned.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.mvp;

import com.cyrotec.mutone.home.pay.inner.balanceticket.api.BalanceApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  private final MembersInjector<BalancePresenter> balancePresenterMembersInjector;
  private final Provider<BalanceContract.IView> mIViewProvider;
  private final Provider<BalanceApiService> mApiServieProvider;

  public BalancePresenter_Factory(
      MembersInjector<BalancePresenter> balancePresenterMembersInjector,
      Provider<BalanceContract.IView> mIViewProvider,
      Provider<BalanceApiService> mApiServieProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // argument is stored and fails later, at get.
    assert balancePresenterMembersInjector != null;
    this.balancePresenterMembersInjector = balancePresenterMembersInjector;
    assert mIViewProvider != null;
    this.mIViewProvider = mIViewProvider;
    assert mApiServieProvider != null;
    this.mApiServieProvider = mApiServieProvider;
  }

  @Override
  public BalancePresenter get() {
    return MembersInjectors.injectMembers(
        balancePresenterMembersInjector,
        new BalancePresenter(mIViewProvider.get(), mApiServieProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<BalancePresenter> create(
      MembersInjector<BalancePresenter> balancePresenterMembersInjector,
      Provider<BalanceContract.IView> mIViewProvider,
      Provider<BalanceApiService> mApiServieProvider) {
    return new BalancePresenter_Factory(
        balancePresenterMembersInjector, mIViewProvider, mApiServieProvider);
  }
}
