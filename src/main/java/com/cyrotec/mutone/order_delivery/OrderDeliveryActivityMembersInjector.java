/*
 * Fills the presenter field of an OrderDeliveryActivity from the provider it was built with;
 * create only wraps the constructor. An assert rejects a null provider, and only when assertions
 * are enabled.
 */
package com.cyrotec.mutone.order_delivery;

import com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDeliveryActivityMembersInjector implements MembersInjector<OrderDeliveryActivity> {
  private final Provider<OrderDeliveryPresenter> presenterProvider;

  public OrderDeliveryActivityMembersInjector(Provider<OrderDeliveryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDeliveryActivity> create(Provider<OrderDeliveryPresenter> presenterProvider) {
    return new OrderDeliveryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDeliveryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get runs only after the null check, and its result goes straight into a
    // package-visible field of the activity.
    instance.presenter = presenterProvider.get();
  }
}
