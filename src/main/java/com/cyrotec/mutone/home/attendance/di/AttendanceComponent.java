/*
 * Dagger subcomponent, scoped to one fragment, that builds its graph from AttendanceModule and
 * injects the attendance content fragment.
 */
package com.cyrotec.mutone.home.attendance.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.attendance.AttendanceContentFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AttendanceModule.class)
public interface AttendanceComponent {
    void inject(AttendanceContentFragment fragment);
}
