package com.cyrotec.mutone.home.pay.inner.TotalBalance.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = TotalBalanceModule.class)
public interface TotalBalanceComponent {
}
