/*
 * Dagger subcomponent, in the FragmentScoped scope, that uses UserChangeModule to fill the
 * injected fields of a UserChangeActivity.
 */
package com.cyrotec.mutone.home.person.changeusermsg.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.changeusermsg.UserChangeActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = UserChangeModule.class)
public interface UserChangeComponent {
    void inject(UserChangeActivity userChangeActivity);
}
