/*
 * Fills the presenter field of a RechargeRecordActivity from a provider. injectMembers first
 * rejects a null activity with a NullPointerException. The static injectPresenter does the same
 * assignment with a provider the caller passes in and without the null check. create() is only a
 * shortcut to the constructor.
 */
package com.cyrotec.mutone.recharge.record;

import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RechargeRecordActivity_MembersInjector implements MembersInjector<RechargeRecordActivity> {
  private final Provider<RechargeRecordPresenter> presenterProvider;

  public RechargeRecordActivity_MembersInjector(Provider<RechargeRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeRecordActivity> create(Provider<RechargeRecordPresenter> presenterProvider) {
    return new RechargeRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is taken from the provider on each injection, so injecting twice gives the
    // same presenter only when the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RechargeRecordActivity instance, Provider<RechargeRecordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
