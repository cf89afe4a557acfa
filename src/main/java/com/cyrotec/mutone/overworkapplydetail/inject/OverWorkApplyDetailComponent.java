/*
 * A FragmentScoped subcomponent, built from OverWorkApplyDetailModule, that fills the injectable
 * fields of an OverWorkApplyDetailActivity through inject.
 */
package com.cyrotec.mutone.overworkapplydetail.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.overworkapplydetail.OverWorkApplyDetailActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = OverWorkApplyDetailModule.class)
public interface OverWorkApplyDetailComponent {
    void inject(OverWorkApplyDetailActivity activity);
}
