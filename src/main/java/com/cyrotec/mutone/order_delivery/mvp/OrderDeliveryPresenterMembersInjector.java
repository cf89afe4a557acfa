/*
 * Finishes an OrderDeliveryPresenter after construction by calling its setupPresenter.
 * injectMembers rejects a null instance with NullPointerException, while the static
 * injectSetupPresenter makes the same call without that check.
 */
package com.cyrotec.mutone.order_delivery.mvp;

import dagger.MembersInjector;

public final class OrderDeliveryPresenterMembersInjector implements MembersInjector<OrderDeliveryPresenter> {
  public static MembersInjector<OrderDeliveryPresenter> create() {
    return new OrderDeliveryPresenterMembersInjector();
  }

  @Override
  public void injectMembers(OrderDeliveryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(OrderDeliveryPresenter instance) {
    instance.setupPresenter();
  }
}
