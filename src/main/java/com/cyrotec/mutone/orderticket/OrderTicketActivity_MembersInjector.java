/*
 * Sets an OrderTicketActivity's presenter field to a ReturnTicketPresenter taken from a provider
 * on every injectMembers call. A null activity throws NullPointerException first.
 */
package com.cyrotec.mutone.orderticket;

import com.cyrotec.mutone.orderticket.mvp.presenter.ReturnTicketPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderTicketActivity_MembersInjector implements MembersInjector<OrderTicketActivity> {
  private final Provider<ReturnTicketPresenter> presenterProvider;

  public OrderTicketActivity_MembersInjector(Provider<ReturnTicketPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderTicketActivity> create(Provider<ReturnTicketPresenter> presenterProvider) {
    return new OrderTicketActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderTicketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it cannot be private in the activity, and it is null
    // until injection has run.
    instance.presenter = presenterProvider.get();
  }
}
