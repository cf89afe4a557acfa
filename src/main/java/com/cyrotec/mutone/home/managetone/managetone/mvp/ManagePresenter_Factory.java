/*
 * Dagger factory for ManagePresenter. get() builds a new presenter from the view and API service
 * providers. It then runs the members injector, which calls setupPresenter. So each call returns a
 * fresh instance that has already registered itself with its view.
 */
package com.cyrotec.mutone.home.managetone.managetone.mvp;

import com.cyrotec.mutone.home.managetone.managetone.api.ManageApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManagePresenter_Factory implements Factory<ManagePresenter> {
    private final MembersInjector<ManagePresenter> managePresenterMembersInjector;

    private final Provider<ManageContract.IView> iViewProvider;

    private final Provider<ManageApiService> mApiServiceProvider;


    public ManagePresenter_Factory(MembersInjector<ManagePresenter> managePresenterMembersInjector, Provider<ManageContract.IView> iViewProvider, Provider<ManageApiService> mApiServiceProvider) {
        // These checks run only when JVM assertions are enabled; otherwise null arguments are
        // stored without error.
        assert  managePresenterMembersInjector != null;
        this.managePresenterMembersInjector = managePresenterMembersInjector;
        assert  iViewProvider != null;
        this.iViewProvider = iViewProvider;
        assert  mApiServiceProvider != null;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    @Override
    public ManagePresenter get() {
        // The constructor must run before injection because setupPresenter reads iView, which the
        // constructor sets; injectMembers returns the same instance it injected.
        return MembersInjectors.injectMembers(
                managePresenterMembersInjector,
                new ManagePresenter(iViewProvider.get(), mApiServiceProvider.get()));
    }
    /**
     * Static entry point equivalent to calling the constructor with the same three arguments.
     */
    public static Factory<ManagePresenter> create(
            MembersInjector<ManagePresenter> managePresenterMembersInjector,
            Provider<ManageContract.IView> iViewProvider,
            Provider<ManageApiService> mApiServiceProvider) {
        return new com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter_Factory(
                managePresenterMembersInjector, iViewProvider, mApiServiceProvider);
    }

}
