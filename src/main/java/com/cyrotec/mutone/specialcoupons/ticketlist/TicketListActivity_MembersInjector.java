/*
 * Sets TicketListActivity's presenter field from the provider. Each injectMembers call asks the
 * provider again, so whether the activity gets a new or a shared presenter depends on that
 * provider. A null activity throws NullPointerException, while a null provider is caught by the
 * assert only when assertions are enabled.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist;

import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TicketListActivity_MembersInjector implements MembersInjector<TicketListActivity> {
  private final Provider<TicketListPresenter> presenterProvider;

  public TicketListActivity_MembersInjector(Provider<TicketListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketListActivity> create(Provider<TicketListPresenter> presenterProvider) {
    return new TicketListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
