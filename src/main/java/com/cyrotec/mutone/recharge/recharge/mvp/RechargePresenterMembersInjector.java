/*
 * Runs the method injection for a RechargePresenter: it calls setupPresenter on the instance and
 * throws NullPointerException for a null one.
 */
package com.cyrotec.mutone.recharge.recharge.mvp;

import dagger.MembersInjector;

public final class RechargePresenterMembersInjector implements MembersInjector<RechargePresenter> {
  public static MembersInjector<RechargePresenter> create() {
    return new RechargePresenterMembersInjector();
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * This static form has no null check, so a null instance fails on the call itself.
   */
  public static void injectSetupPresenter(RechargePresenter instance) {
    instance.setupPresenter();
  }
}
