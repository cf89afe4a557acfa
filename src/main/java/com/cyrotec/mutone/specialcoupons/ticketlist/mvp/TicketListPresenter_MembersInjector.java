/*
 * Performs TicketListPresenter's method injection: injectMembers and injectSetupPresenter both
 * call setupPresenter, which registers the presenter with its view. injectMembers rejects null
 * with NullPointerException, and injectSetupPresenter has no such check.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.mvp;

import dagger.MembersInjector;

public final class TicketListPresenter_MembersInjector implements MembersInjector<TicketListPresenter> {
  public static MembersInjector<TicketListPresenter> create() {
    return new TicketListPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(TicketListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(TicketListPresenter instance) {
    instance.setupPresenter();
  }
}
