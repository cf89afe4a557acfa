/*
 * Dagger subcomponent that injects PaySetingActivity using the bindings of PaySettingModule,
 * within the fragment scope.
 */
package com.cyrotec.mutone.home.person.paysetting.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.paysetting.PaySetingActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PaySettingModule.class)
public interface PaySettingComponent {
    void inject(PaySetingActivity paySetingActivity);
}
