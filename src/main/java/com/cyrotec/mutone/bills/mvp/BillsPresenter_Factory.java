/*
 * Builds a BillsPresenter for dependency injection. get() pulls a view and an API service from its
 * providers and constructs a new presenter. It then runs the members injector, so setupPresenter
 * is called before the presenter is returned.
 */
package com.cyrotec.mutone.bills.mvp;

import com.cyrotec.mutone.bills.api.BillsApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillsPresenter_Factory implements Factory<BillsPresenter> {
  private final MembersInjector<BillsPresenter> billsPresenterMembersInjector;
  private final Provider<BillsContract.IView> iViewProvider;
  private final Provider<BillsApiService> billsAipServiceProvider;

  public BillsPresenter_Factory(
      MembersInjector<BillsPresenter> billsPresenterMembersInjector,
      Provider<BillsContract.IView> iViewProvider,
      Provider<BillsApiService> billsAipServiceProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, inside get().
    assert billsPresenterMembersInjector != null;
    this.billsPresenterMembersInjector = billsPresenterMembersInjector;
    assert iViewProvider != null;
    this.iViewProvider = iViewProvider;
    assert billsAipServiceProvider != null;
    this.billsAipServiceProvider = billsAipServiceProvider;
  }

  @Override
  public BillsPresenter get() {
    // Each call yields a new presenter, since nothing here caches the instance.
    return MembersInjectors.injectMembers(
        billsPresenterMembersInjector,
        new BillsPresenter(iViewProvider.get(), billsAipServiceProvider.get()));
  }

  public static Factory<BillsPresenter> create(
      MembersInjector<BillsPresenter> billsPresenterMembersInjector,
      Provider<BillsContract.IView> iViewProvider,
      Provider<BillsApiService> billsAipServiceProvider) {
    return new BillsPresenter_Factory(
        billsPresenterMembersInjector, iViewProvider, billsAipServiceProvider);
  }
}
