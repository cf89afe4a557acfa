/*
 * Dagger subcomponent in the FragmentScoped scope that injects TripApplyActivity using
 * TripApplyModule.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.dynamic_news.tripapply.TripApplyActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = TripApplyModule.class)
public interface TripApplyComponent {
    void inject(TripApplyActivity activity);
}
