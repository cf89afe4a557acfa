/*
 * Subcomponent that injects MealSupplmentActivity from MealPresenterModule, taking Retrofit from
 * its parent component.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.mealsupplment.MealSupplmentActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = MealPresenterModule.class)
public interface MealComponent {

    void inject(MealSupplmentActivity mealSupplmentActivity);

}
