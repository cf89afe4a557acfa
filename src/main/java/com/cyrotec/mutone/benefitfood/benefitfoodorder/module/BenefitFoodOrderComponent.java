/*
 * FragmentScoped Dagger subcomponent using BenefitFoodOrderModule; inject fills the @Inject fields
 * of a BenefitFoodOrderActivity.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.BenefitFoodOrderActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BenefitFoodOrderModule.class)
public interface BenefitFoodOrderComponent {
    void inject(BenefitFoodOrderActivity benefitFoodOrderActivity);
}
