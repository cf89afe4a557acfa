/*
 * Fills an OrderDeliveryDetailActivity's presenter field from a provider, taking a fresh value on
 * every injectMembers call. A null activity throws NullPointerException before the provider is
 * touched.
 */
package com.cyrotec.mutone.order_delivery.order_details;

import com.cyrotec.mutone.order_delivery.order_details.mvp.OrderDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDeliveryDetailActivity_MembersInjector implements MembersInjector<OrderDeliveryDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDeliveryDetailActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDeliveryDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDeliveryDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDeliveryDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so in the activity it must not be private; it stays unset
    // until this runs.
    instance.presenter = presenterProvider.get();
  }
}
