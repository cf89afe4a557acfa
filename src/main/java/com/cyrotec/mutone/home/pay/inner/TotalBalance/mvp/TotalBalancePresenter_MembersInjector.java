/*
 * Completes a TotalBalancePresenter after construction by calling its setupPresenter. It does this
 * through injectMembers, which rejects null with a NullPointerException, and through the static
 * injectSetupPresenter, which has no null check.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

import dagger.MembersInjector;

public final class TotalBalancePresenter_MembersInjector implements MembersInjector<TotalBalancePresenter> {
  public static MembersInjector<TotalBalancePresenter> create() {
    return new TotalBalancePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(TotalBalancePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(TotalBalancePresenter instance) {
    instance.setupPresenter();
  }
}
