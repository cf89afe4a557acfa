/*
 * Fills the presenter field of a CurentMonthBillActivity from a CurentMonthBillPresenter provider,
 * rejecting a null activity with a NullPointerException before the provider is used.
 */
package com.cyrotec.mutone.bills.current_month_bill;

import com.cyrotec.mutone.bills.current_month_bill.mvp.CurentMonthBillPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CurrentMonthBillActivityMembersInjector implements MembersInjector<CurentMonthBillActivity> {
  private final Provider<CurentMonthBillPresenter> presenterProvider;

  public CurrentMonthBillActivityMembersInjector(Provider<CurentMonthBillPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurentMonthBillActivity> create(Provider<CurentMonthBillPresenter> presenterProvider) {
    return new CurrentMonthBillActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CurentMonthBillActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider once and keeps its result.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment without the null check; the caller supplies the provider on each call.
   */
  public static void injectPresenter(CurentMonthBillActivity instance, Provider<CurentMonthBillPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
