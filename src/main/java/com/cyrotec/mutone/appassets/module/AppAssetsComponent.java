/*
 * Fragment-scoped Dagger subcomponent, built from AppAssetsModule, that injects the asset
 * confirmation activity.
 */
package com.cyrotec.mutone.appassets.module;

import com.cyrotec.mutone.appassets.AppAssetsActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AppAssetsModule.class)
public interface AppAssetsComponent {
    void inject(AppAssetsActivity activity);
}
