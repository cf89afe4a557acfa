/*
 * Dagger subcomponent marked FragmentScoped that uses AFourDetailModule to inject the A4 detail
 * screen.
 */
package com.cyrotec.mutone.afourdetails.module;

import com.cyrotec.mutone.afourdetails.AFourDetailActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AFourDetailModule.class)
public interface AFourDetailComponent {
    void inject(AFourDetailActivity activity);
}
