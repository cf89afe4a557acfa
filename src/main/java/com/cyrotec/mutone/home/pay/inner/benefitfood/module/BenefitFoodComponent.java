/*
 * Dagger subcomponent that builds BenefitFoodModule's bindings under FragmentScoped and injects
 * them into BenefitFoodActivity, setting its presenter.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.pay.inner.benefitfood.BenefitFoodActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BenefitFoodModule.class)
public interface BenefitFoodComponent {
    void inject(BenefitFoodActivity benefitFoodActivity);
}
