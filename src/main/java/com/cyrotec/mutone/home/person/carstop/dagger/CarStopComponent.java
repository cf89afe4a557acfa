/*
 * Dagger subcomponent, scoped with FragmentScoped and built from CarStopModule, that injects a
 * CarStopActivity.
 */
package com.cyrotec.mutone.home.person.carstop.dagger;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.carstop.CarStopActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CarStopModule.class)
public interface CarStopComponent {
    void inject(CarStopActivity carStopActivity);
}
