/*
 * FragmentScoped subcomponent that, through EmployeeEntryModule, fills an EmployeeEntryActivity's
 * injected members when inject is called.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.EmployeeEntryActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = EmployeeEntryModule.class)
public interface EmployeeEntryComponent {
    void inject(EmployeeEntryActivity activity);
}
