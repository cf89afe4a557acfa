/*
 * Fragment-scoped subcomponent that builds its bindings from BillItemModule and injects a
 * BillItemActivity's fields.
 */
package com.cyrotec.mutone.bills.itemdetails.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.bills.itemdetails.BillItemActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BillItemModule.class)
public interface BillItemComponent {
    void inject(BillItemActivity billItemActivity);
}
