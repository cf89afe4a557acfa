/*
 * Subcomponent that injects QueryAttendanceActivity from QueryAttendanceModule; its
 * @FragmentScoped bindings are held once per instance of this component.
 */
package com.cyrotec.mutone.queryattendance.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.queryattendance.QueryAttendanceActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = QueryAttendanceModule.class)
public interface QueryAttendanceComponent {
    void inject(QueryAttendanceActivity queryAttendanceActivity);
}
