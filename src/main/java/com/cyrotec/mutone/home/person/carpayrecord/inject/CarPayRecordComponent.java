/*
 * Dagger subcomponent, scoped with FragmentScoped and backed by CarPayRecordModule, that injects a
 * CarPayRecordActivity.
 */
package com.cyrotec.mutone.home.person.carpayrecord.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.carpayrecord.CarPayRecordActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CarPayRecordModule.class)
public interface CarPayRecordComponent {
    void inject(CarPayRecordActivity carPayRecordActivity);
}
