/*
 * Dagger subcomponent, fragment-scoped, that injects an AppTripActivity using the bindings of
 * AppTripModule.
 */
package com.cyrotec.mutone.apptrip.module;

import com.cyrotec.mutone.apptrip.AppTripActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AppTripModule.class)
public interface AppTripComponent {
    void inject(AppTripActivity activity);
}
