/*
 * Dagger subcomponent, in the FragmentScoped scope, that uses ChangePwdModule to fill the injected
 * fields of a ChangePwdActivity.
 */
package com.cyrotec.mutone.home.person.changepwd.mvp;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.changepwd.ChangePwdActivity;
import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdModule;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = ChangePwdModule.class)
public interface ChangePwdComponent {
    void inject(ChangePwdActivity changePwdActivity);
}
