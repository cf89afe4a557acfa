/*
 * Dagger subcomponent built on BillsModule; inject fills a BillActivity's injected fields.
 */
package com.cyrotec.mutone.bills.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.bills.BillActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BillsModule.class)
public interface BillsComponent {
    void inject(BillActivity billActivity);
}
