/*
 * Subcomponent that injects CarPayActivity through CarPayModule; the Retrofit for that module
 * comes from the parent component.
 */
package com.cyrotec.mutone.home.person.carpay.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.carpay.CarPayActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = CarPayModule.class)
public interface CarPayComponent {
    void inject(CarPayActivity carPayActivity);
}
