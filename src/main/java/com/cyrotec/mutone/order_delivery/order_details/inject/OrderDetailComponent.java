/*
 * Subcomponent that injects an OrderDeliveryDetailActivity from OrderDetailModule, keeping its
 * FragmentScoped bindings once per component instance.
 */
package com.cyrotec.mutone.order_delivery.order_details.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.order_delivery.order_details.OrderDeliveryDetailActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void inject(OrderDeliveryDetailActivity orderDeliveryDetailActivity);
}
