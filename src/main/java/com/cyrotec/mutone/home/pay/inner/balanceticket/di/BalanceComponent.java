/*
 * Dagger subcomponent that builds BalanceModule's bindings under FragmentScoped and injects them
 * into BalanceTicketActivity, filling its presenter.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.pay.inner.balanceticket.BalanceTicketActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BalanceModule.class)
public interface BalanceComponent {
    void inject(BalanceTicketActivity balanceTicketActivity);
}
