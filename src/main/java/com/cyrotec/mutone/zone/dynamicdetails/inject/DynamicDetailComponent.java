/*
 * Dagger subcomponent that injects NewDynamicDetailFragment using the bindings of
 * DynamicDetailModule.
 */
package com.cyrotec.mutone.zone.dynamicdetails.inject;

import com.cyrotec.mutone.zone.dynamicdetails.NewDynamicDetailFragment;

import dagger.Subcomponent;

/**
 * Subcomponent of ApiServiceComponent built from DynamicDetailModule.
 */
@Subcomponent(modules = DynamicDetailModule.class)
public interface DynamicDetailComponent {

    void inject(NewDynamicDetailFragment newDynamicDetailFragment);
}
