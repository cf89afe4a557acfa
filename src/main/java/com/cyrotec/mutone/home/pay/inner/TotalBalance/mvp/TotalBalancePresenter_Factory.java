/*
 * Builds TotalBalancePresenter instances for Dagger. get takes a view and an API service from
 * their providers, calls the constructor, and then passes the new object through the members
 * injector, which runs setupPresenter. The injector step has to follow construction, because
 * setupPresenter hands the finished presenter to the view.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

import com.cyrotec.mutone.home.pay.inner.TotalBalance.api.TotalBalanceApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TotalBalancePresenter_Factory implements Factory<TotalBalancePresenter> {
  private final MembersInjector<TotalBalancePresenter> totalBalancePresenterMembersInjector;
  private final Provider<TotalBalanceContract.TotalBalanceContractIView> totalBalanceContractIViewProvider;
  private final Provider<TotalBalanceApiService> totalBalanceApiServiceProvider;

  public TotalBalancePresenter_Factory(
      MembersInjector<TotalBalancePresenter> totalBalancePresenterMembersInjector,
      Provider<TotalBalanceContract.TotalBalanceContractIView> totalBalanceContractIViewProvider,
      Provider<TotalBalanceApiService> totalBalanceApiServiceProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, when get uses it.
    assert totalBalancePresenterMembersInjector != null;
    this.totalBalancePresenterMembersInjector = totalBalancePresenterMembersInjector;
    assert totalBalanceContractIViewProvider != null;
    this.totalBalanceContractIViewProvider = totalBalanceContractIViewProvider;
    assert totalBalanceApiServiceProvider != null;
    this.totalBalanceApiServiceProvider = totalBalanceApiServiceProvider;
  }

  @Override
  public TotalBalancePresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, so the caller receives a presenter whose setupPresenter has already run.
    return MembersInjectors.injectMembers(totalBalancePresenterMembersInjector, new TotalBalancePresenter(totalBalanceContractIViewProvider.get(), totalBalanceApiServiceProvider.get()));
  }

  public static Factory<TotalBalancePresenter> create(
      MembersInjector<TotalBalancePresenter> totalBalancePresenterMembersInjector,
      Provider<TotalBalanceContract.TotalBalanceContractIView> totalBalanceContractIViewProvider,
      Provider<TotalBalanceApiService> totalBalanceApiServiceProvider) {
    return new TotalBalancePresenter_Factory(totalBalancePresenterMembersInjector, totalBalanceContractIViewProvider, totalBalanceApiServiceProvider);
  }
}
