/*
 * Dagger members injector for ReturnTicketPresenter: it has no fields to fill and only calls
 * setupPresenter, which registers the presenter with its view.
 */
package com.cyrotec.mutone.orderticket.mvp.presenter;

import dagger.MembersInjector;

public final class ReturnTicketPresenter_MembersInjector implements MembersInjector<ReturnTicketPresenter> {
  public static MembersInjector<ReturnTicketPresenter> create() {
    return new ReturnTicketPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ReturnTicketPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Static entry that runs the same step directly, without the null check injectMembers makes.
   */
  public static void injectSetupPresenter(ReturnTicketPresenter instance) {
    instance.setupPresenter();
  }
}
