package com.cyrotec.mutone.home.pay.inner.balanceticket.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BalanceModule.class)
public interface BalanceComponent {
}
