/*
 * Completes injection of a BillsPresenter by calling its package-private setupPresenter, which
 * only code in the same package can reach.
 */
package com.cyrotec.mutone.bills.mvp;

import dagger.MembersInjector;

public final class BillsPresenter_MembersInjector implements MembersInjector<BillsPresenter> {
  public static MembersInjector<BillsPresenter> create() {
    return new BillsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BillsPresenter instance) {
    // A null instance is rejected with a NullPointerException before setupPresenter is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(BillsPresenter instance) {
    instance.setupPresenter();
  }
}
