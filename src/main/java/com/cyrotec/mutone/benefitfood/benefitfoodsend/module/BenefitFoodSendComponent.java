/*
 * Dagger subcomponent that builds its bindings from BenefitFoodSendModule and fills a
 * BenefitFoodSendActivity's injected fields through inject.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.BenefitFoodSendActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BenefitFoodSendModule.class)
public interface BenefitFoodSendComponent {
    void inject(BenefitFoodSendActivity benefitFoodSendActivity);
}
