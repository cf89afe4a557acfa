/*
 * Builds a CurentMonthBillPresenter for Dagger. get() reads the view and BillsApiService from
 * their providers and constructs the presenter. It then runs the members injector, which calls
 * setupPresenter, and returns the same object.
 */
package com.cyrotec.mutone.bills.current_month_bill.mvp;

import com.cyrotec.mutone.bills.api.BillsApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CurrentMonthBillPresenterFactory implements Factory<CurentMonthBillPresenter> {
  private final MembersInjector<CurentMonthBillPresenter> curentMonthBillPresenterMembersInjector;
  private final Provider<CurentMonthContract.View> viewProvider;
  private final Provider<BillsApiService> billsApiServiceProvider;

  public CurrentMonthBillPresenterFactory(
      MembersInjector<CurentMonthBillPresenter> curentMonthBillPresenterMembersInjector,
      Provider<CurentMonthContract.View> viewProvider,
      Provider<BillsApiService> billsApiServiceProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, in
    // get().
    assert curentMonthBillPresenterMembersInjector != null;
    this.curentMonthBillPresenterMembersInjector = curentMonthBillPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert billsApiServiceProvider != null;
    this.billsApiServiceProvider = billsApiServiceProvider;
  }

  @Override
  public CurentMonthBillPresenter get() {
    // Construction must come first, because setupPresenter uses the view field that the
    // constructor sets; a new presenter is made on every call.
    return MembersInjectors.injectMembers(curentMonthBillPresenterMembersInjector, new CurentMonthBillPresenter(viewProvider.get(), billsApiServiceProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<CurentMonthBillPresenter> create(
      MembersInjector<CurentMonthBillPresenter> curentMonthBillPresenterMembersInjector,
      Provider<CurentMonthContract.View> viewProvider,
      Provider<BillsApiService> billsApiServiceProvider) {
    return new CurrentMonthBillPresenterFactory(curentMonthBillPresenterMembersInjector, viewProvider, billsApiServiceProvider);
  }
}
