/*
 * Dagger subcomponent in the FragmentScoped scope, built from BenefitOrderDetailModule, that fills
 * the injected fields of a BenefitOrderDetailActivity through inject.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.BenefitOrderDetailActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = BenefitOrderDetailModule.class)
public interface BenefitOrderDetailComponent {
    void inject(BenefitOrderDetailActivity benefitOrderDetailActivity);
}
