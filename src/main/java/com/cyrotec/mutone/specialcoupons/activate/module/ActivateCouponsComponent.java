/*
 * Dagger subcomponent, scoped with FragmentScoped, that builds the activation presenter from
 * ActivateCouponsModule and injects it into the activity.
 */
package com.cyrotec.mutone.specialcoupons.activate.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ActivateCouponsModule.class)
public interface ActivateCouponsComponent {
    void inject(ActivateCouponsActivity activateCouponsActivity);
}
