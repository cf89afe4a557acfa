/*
 * Injects a BalancePresenter by calling its setupPresenter, which registers the presenter on its
 * view. A null instance is rejected with NullPointerException.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.mvp;

import dagger.MembersInjector;

public final class BalancePresenter_MembersInjector implements MembersInjector<BalancePresenter> {
  public static MembersInjector<BalancePresenter> create() {
    return new BalancePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BalancePresenter instance) {
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Makes the same setupPresenter call without the null check.
   */
  public static void injectSetupPresenter(BalancePresenter instance) {
    instance.setupPresenter();
  }
}
