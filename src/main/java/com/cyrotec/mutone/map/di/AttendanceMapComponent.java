/*
 * Dagger subcomponent marked @FragmentScoped that injects an AttendanceMapActivity through
 * AttendanceMapModule.
 */
package com.cyrotec.mutone.map.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.map.AttendanceMapActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AttendanceMapModule.class)
public interface AttendanceMapComponent {
    void inject(AttendanceMapActivity attendanceMapActivity);
}
