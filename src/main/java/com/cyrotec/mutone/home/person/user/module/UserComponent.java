/*
 * Dagger subcomponent, in the fragment scope, that fills the user page activity's injected members
 * from what UserModule supplies.
 */
package com.cyrotec.mutone.home.person.user.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.user.UserActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = UserModule.class)
public interface UserComponent {
    void inject(UserActivity userActivity);
}
