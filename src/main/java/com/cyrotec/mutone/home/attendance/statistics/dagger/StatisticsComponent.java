/*
 * Dagger subcomponent, scoped to one fragment, that builds its graph from StatisticsModule and
 * injects the statistics fragment.
 */
package com.cyrotec.mutone.home.attendance.statistics.dagger;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.attendance.statistics.StatisticsFragment;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = StatisticsModule.class)
public interface StatisticsComponent {
    void inject(StatisticsFragment fragment);
}
