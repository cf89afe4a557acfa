/*
 * Fills the presenter field of a BalanceTicketActivity with a BalancePresenter taken from the
 * provider. The field is written directly, so it must stay visible to this package. Each
 * injectMembers call asks the provider again, so injecting the same activity twice can replace its
 * presenter, depending on what the provider returns.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket;

import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalancePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BalanceTicketActivity_MembersInjector implements MembersInjector<BalanceTicketActivity> {
  private final Provider<BalancePresenter> presenterProvider;

  public BalanceTicketActivity_MembersInjector(Provider<BalancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BalanceTicketActivity> create(Provider<BalancePresenter> presenterProvider) {
    return new BalanceTicketActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BalanceTicketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BalanceTicketActivity instance, Provider<BalancePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
