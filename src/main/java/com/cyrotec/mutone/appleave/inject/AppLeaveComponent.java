/*
 * Fragment-scoped Dagger subcomponent, built from AppleaveModule, that injects the leave request
 * activity.
 */
package com.cyrotec.mutone.appleave.inject;

import com.cyrotec.mutone.appleave.AppleaveActivity;
import com.cyrotec.mutone.base.scope.FragmentScoped;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = AppleaveModule.class)
public interface AppLeaveComponent {
    void inject(AppleaveActivity activity);
}
