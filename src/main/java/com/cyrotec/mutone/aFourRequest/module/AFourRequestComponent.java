/*
 * Subcomponent under the FragmentScoped scope that injects AFourRequestActivity with bindings from
 * AFourRequestModule.
 */
package com.cyrotec.mutone.aFourRequest.module;

import com.cyrotec.mutone.aFourRequest.AFourRequestActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AFourRequestModule.class)
public interface AFourRequestComponent {
    void inject(AFourRequestActivity activity);
}
