/*
 * Fragment-scoped subcomponent built on OrderDeliveryModule; inject fills the activity's
 * presenter.
 */
package com.cyrotec.mutone.order_delivery.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.order_delivery.OrderDeliveryActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = OrderDeliveryModule.class)
public interface OrderDeliveryComponent {
    void inject(OrderDeliveryActivity orderDeliveryActivity);
}
