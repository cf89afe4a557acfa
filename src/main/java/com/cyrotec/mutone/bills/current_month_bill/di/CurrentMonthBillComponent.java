/*
 * Dagger subcomponent that uses CurentMonthModule's bindings to fill the injected fields of a
 * CurentMonthBillActivity through inject.
 */
package com.cyrotec.mutone.bills.current_month_bill.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.bills.current_month_bill.CurentMonthBillActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CurentMonthModule.class)
public interface CurrentMonthBillComponent {
    void inject(CurentMonthBillActivity curentMonthBillActivity);
}
