/*
 * Subcomponent that injects RechargeActivity using RechargeModule, with its @FragmentScoped
 * bindings held once per component instance.
 */
package com.cyrotec.mutone.recharge.recharge.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.recharge.recharge.RechargeActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = RechargeModule.class)
public interface RechargeComponent {
    void inject(RechargeActivity rechargeActivity);
}
