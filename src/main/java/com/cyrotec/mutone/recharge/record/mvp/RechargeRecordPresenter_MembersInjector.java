/*
 * Runs the method injection for a RechargeRecordPresenter by calling setupPresenter, which passes
 * the presenter to its view. A null instance gets a NullPointerException.
 */
package com.cyrotec.mutone.recharge.record.mvp;

import dagger.MembersInjector;

public final class RechargeRecordPresenter_MembersInjector implements MembersInjector<RechargeRecordPresenter> {
  public static MembersInjector<RechargeRecordPresenter> create() {
    return new RechargeRecordPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(RechargeRecordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * This static form has no null check, so a null instance fails on the call itself.
   */
  public static void injectSetupPresenter(RechargeRecordPresenter instance) {
    instance.setupPresenter();
  }
}
