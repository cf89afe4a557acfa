/*
 * Performs ServicePresenter's method injection by calling setupPresenter, which registers the
 * presenter with its view.
 */
package com.cyrotec.mutone.socket_pay.mvp;

import dagger.MembersInjector;

public final class ServicePresenter_MembersInjector implements MembersInjector<ServicePresenter> {
    public static MembersInjector<ServicePresenter> create() {
        return new ServicePresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ServicePresenter servicePresenter) {
        // A null presenter is rejected with a NullPointerException before setupPresenter can be
        // called.
        if (servicePresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        servicePresenter.setupPresenter();
    }

    public static void injectSetupPresenter(ServicePresenter servicePresenter) {
        servicePresenter.setupPresenter();
    }
}
