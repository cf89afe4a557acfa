/*
 * Dagger subcomponent, with the FragmentScoped annotation, that injects TotalBalanceActivity from
 * TotalBalanceModule's bindings.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.TotalBalanceActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = TotalBalanceModule.class)
public interface TotalBalanceComponent {
    void inject(TotalBalanceActivity totalBalanceActivity);
}
