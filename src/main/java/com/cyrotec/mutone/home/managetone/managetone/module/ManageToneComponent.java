/*
 * Fragment-scoped Dagger subcomponent that injects either ManagetoneFragment or WebToneFragment
 * from ManageToneModule; both inject methods draw on the same module bindings.
 */
package com.cyrotec.mutone.home.managetone.managetone.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.managetone.ManagetoneFragment;
import com.cyrotec.mutone.onlyweb.managetone.WebToneFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ManageToneModule.class)
public interface ManageToneComponent {

    void inject(ManagetoneFragment fragment);

    void inject(WebToneFragment fragment);
}
