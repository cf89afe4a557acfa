/*
 * Dagger factory that builds a new BillItemPresenter on every get. It reads the view and the
 * BillsApiService from their providers, calls the @Inject constructor, then runs the members
 * injector, which for this presenter calls setupPresenter. Nothing is cached here.
 */
package com.cyrotec.mutone.bills.itemdetails.mvp;

import com.cyrotec.mutone.bills.api.BillsApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BillItemPresenterFactory implements Factory<BillItemPresenter> {
  private final MembersInjector<BillItemPresenter> billItemPresenterMembersInjector;
  private final Provider<BillItemContract.BillItemContractView> billItemContractViewProvider;
  private final Provider<BillsApiService> billsApiServiceProvider;

  public BillItemPresenterFactory(
      MembersInjector<BillItemPresenter> billItemPresenterMembersInjector,
      Provider<BillItemContract.BillItemContractView> billItemContractViewProvider,
      Provider<BillsApiService> billsApiServiceProvider) {
    // These checks run only with assertions enabled.
    assert billItemPresenterMembersInjector != null;
    this.billItemPresenterMembersInjector = billItemPresenterMembersInjector;
    assert billItemContractViewProvider != null;
    this.billItemContractViewProvider = billItemContractViewProvider;
    assert billsApiServiceProvider != null;
    this.billsApiServiceProvider = billsApiServiceProvider;
  }

  @Override
  public BillItemPresenter get() {
    // The constructor runs first and the injector second. setupPresenter hands this presenter to
    // the view, so its fields must already be set at that point. injectMembers then returns the
    // same instance.
    return MembersInjectors.injectMembers(billItemPresenterMembersInjector, new BillItemPresenter(billItemContractViewProvider.get(), billsApiServiceProvider.get()));
  }

  public static Factory<BillItemPresenter> create(
      MembersInjector<BillItemPresenter> billItemPresenterMembersInjector,
      Provider<BillItemContract.BillItemContractView> billItemContractViewProvider,
      Provider<BillsApiService> billsApiServiceProvider) {
    return new BillItemPresenterFactory(billItemPresenterMembersInjector, billItemContractViewProvider, billsApiServiceProvider);
  }
}
