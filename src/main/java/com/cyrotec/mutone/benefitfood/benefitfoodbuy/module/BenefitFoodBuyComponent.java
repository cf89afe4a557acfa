/*
 * Dagger subcomponent in the FragmentScoped scope, built with BenefitFoodBuyModule; inject fills
 * the activity's injected fields, such as its presenter.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.BenefitFoodBuyActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BenefitFoodBuyModule.class)
public interface BenefitFoodBuyComponent {
    void inject(BenefitFoodBuyActivity benefitFoodBuyActivity);
}
