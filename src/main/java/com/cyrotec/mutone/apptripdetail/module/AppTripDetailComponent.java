/*
 * Injection scope for the trip detail screen: it is built from AppTripDetailModule and fills an
 * AppTripDetailActivity's injected members.
 */
package com.cyrotec.mutone.apptripdetail.module;

import com.cyrotec.mutone.apptripdetail.AppTripDetailActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AppTripDetailModule.class)
public interface AppTripDetailComponent {
    void inject(AppTripDetailActivity activity);
}
