/*
 * Dagger subcomponent in the fragment scope that uses TripPathModule to inject a TripPathActivity.
 */
package com.cyrotec.mutone.knowledge.trippath.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.knowledge.trippath.TripPathActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = TripPathModule.class)
public interface TripPathComponent {
    void inject(TripPathActivity tripPathActivity);
}
