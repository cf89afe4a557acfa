/*
 * Dagger subcomponent, bound to the fragment scope, that uses EmployeeGuidanceModule to fill the
 * injectable members of a DotFragment.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.knowledge.entryguidance.employeeguidance.DotFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = EmployeeGuidanceModule.class)
public interface EmployeeGuidanceComponent {
    void inject(DotFragment fragment);
}
