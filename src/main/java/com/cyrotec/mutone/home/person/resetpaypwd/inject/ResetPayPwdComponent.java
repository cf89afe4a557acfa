package com.cyrotec.mutone.home.person.resetpaypwd.inject;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.resetpaypwd.ResetPayPwdActivity;
import dagger.Subcomponent;

/**
 * Fragment-scoped Dagger subcomponent that uses ResetPayPwdModule to fill the injected fields of a
 * ResetPayPwdActivity through inject.
 */
@FragmentScoped
@Subcomponent(modules = ResetPayPwdModule.class)
public interface ResetPayPwdComponent {
    void inject(ResetPayPwdActivity resetPayPwdActivity);
}
