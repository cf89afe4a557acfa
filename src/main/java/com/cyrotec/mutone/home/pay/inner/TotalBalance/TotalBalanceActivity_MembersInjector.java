/*
 * Sets a TotalBalanceActivity's presenter field to a TotalBalancePresenter from the provider.
 * injectMembers first rejects a null activity with a NullPointerException. Each call asks the
 * provider again.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance;

import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalancePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TotalBalanceActivity_MembersInjector implements MembersInjector<TotalBalanceActivity> {
  private final Provider<TotalBalancePresenter> presenterProvider;

  public TotalBalanceActivity_MembersInjector(Provider<TotalBalancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TotalBalanceActivity> create(Provider<TotalBalancePresenter> presenterProvider) {
    return new TotalBalanceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TotalBalanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so presenter cannot be private in TotalBalanceActivity.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Has no null check: a null instance fails on the field write itself.
   */
  public static void injectPresenter(TotalBalanceActivity instance, Provider<TotalBalancePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
