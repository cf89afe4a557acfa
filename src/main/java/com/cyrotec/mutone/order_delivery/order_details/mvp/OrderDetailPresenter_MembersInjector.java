/*
 * Finishes an OrderDetailPresenter after construction by calling setupPresenter, which binds it to
 * its view. injectMembers rejects null with NullPointerException; the static injectSetupPresenter
 * does the same call with no check.
 */
package com.cyrotec.mutone.order_delivery.order_details.mvp;

import dagger.MembersInjector;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
  public static MembersInjector<OrderDetailPresenter> create() {
    return new OrderDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(OrderDetailPresenter instance) {
    instance.setupPresenter();
  }
}
