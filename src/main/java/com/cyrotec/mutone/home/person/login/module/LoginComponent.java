/*
 * Injects LoginActivity from LoginModule, and @FragmentScoped makes each scoped binding a single
 * instance per component.
 */
package com.cyrotec.mutone.home.person.login.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.login.LoginActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity loginActivity);
}
