/*
 * Fragment-scoped subgraph from OverWorkApplyModule that injects OverWorkApplyActivity.
 */
package com.cyrotec.mutone.overworkapply.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.overworkapply.OverWorkApplyActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = OverWorkApplyModule.class)
public interface OverWorkApplyComponent {
    void inject(OverWorkApplyActivity activity);
}
