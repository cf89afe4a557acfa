/*
 * Subcomponent that fills TicketListActivity's injected fields; the @FragmentScoped bindings of
 * TicketListModule are created once per instance of this component.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.specialcoupons.ticketlist.TicketListActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = TicketListModule.class)
public interface TicketListComponent {
    void inject(TicketListActivity ticketListActivity);
}
