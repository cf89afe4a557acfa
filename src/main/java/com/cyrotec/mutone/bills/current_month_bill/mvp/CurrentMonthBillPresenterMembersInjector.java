/*
 * Calls setupPresenter on a constructed CurentMonthBillPresenter so it registers with its view;
 * injectMembers rejects null with a NullPointerException, while the static helper calls straight
 * through.
 */
package com.cyrotec.mutone.bills.current_month_bill.mvp;

import dagger.MembersInjector;

public final class CurrentMonthBillPresenterMembersInjector implements MembersInjector<CurentMonthBillPresenter> {
  public static MembersInjector<CurentMonthBillPresenter> create() {
    return new CurrentMonthBillPresenterMembersInjector();
  }

  @Override
  public void injectMembers(CurentMonthBillPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(CurentMonthBillPresenter instance) {
    instance.setupPresenter();
  }
}
