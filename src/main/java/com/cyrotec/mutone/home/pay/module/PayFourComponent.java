/*
 * Dagger subcomponent under FragmentScoped that fills the injectable members of both
 * PayFragmentCustom and PayItemNewFragment from PayFourModule's bindings, through two inject
 * overloads.
 */
package com.cyrotec.mutone.home.pay.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.pay.PayFragmentCustom;
import com.cyrotec.mutone.home.pay.PayItemNewFragment;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = PayFourModule.class)
public interface PayFourComponent {
    void inject(PayFragmentCustom payFragmentCustom);
    void inject(PayItemNewFragment payItemNewFragment);
}
