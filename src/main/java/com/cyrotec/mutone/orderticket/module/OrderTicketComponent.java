/*
 * Subcomponent that injects an OrderTicketActivity from OrderTicketModule, with FragmentScoped
 * bindings kept once per component.
 */
package com.cyrotec.mutone.orderticket.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.orderticket.OrderTicketActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = OrderTicketModule.class)
public interface OrderTicketComponent {
    void inject(OrderTicketActivity orderTicketActivity);
}
