/*
 * Dagger subcomponent that uses RechargeRecordModule's bindings to fill a RechargeRecordActivity.
 * Each FragmentScoped binding is created once per component instance.
 */
package com.cyrotec.mutone.recharge.record.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.recharge.record.RechargeRecordActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = RechargeRecordModule.class)
public interface RechargeRecordComponent {
    void inject(RechargeRecordActivity rechargeRecordActivity);
}
