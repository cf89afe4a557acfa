/*
 * Dagger subcomponent, scoped with FragmentScoped, that builds its bindings from ServiceModule and
 * injects them into a SocketPayActivity.
 */
package com.cyrotec.mutone.socket_pay.dagger;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.socket_pay.SocketPayActivity;

import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = {
        ServiceModule.class
})
public interface ServiceComponent {
    void inject(SocketPayActivity socketPayActivity);
}
