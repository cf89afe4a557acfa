/*
 * Dagger subcomponent, fragment-scoped, that injects an AppTripListActivity using the bindings of
 * AppTripListModule.
 */
package com.cyrotec.mutone.apptrip.module;

import com.cyrotec.mutone.apptrip.AppTripListActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AppTripListModule.class)
public interface AppTripListComponent {
    void inject(AppTripListActivity activity);
}
