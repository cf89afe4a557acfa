/*
 * Dagger factory for ServicePresenter. Each get() builds a new presenter from the view and
 * ServiceTimeApi that the providers return at that moment. It then runs the members injector, so
 * setupPresenter attaches the presenter to its view before the presenter is returned.
 */
package com.cyrotec.mutone.socket_pay.mvp;

import com.cyrotec.mutone.socket_pay.api.ServiceTimeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
    /**
     * Applies the presenter's method injection, which calls setupPresenter.
     */
    private final MembersInjector<ServicePresenter> servicePresenterMembersInjector;
    private final Provider<ServiceContract.IView> mIViewProvider;
    private final Provider<ServiceTimeApi> serviceTimeApiProvider;

    public ServicePresenter_Factory(MembersInjector<ServicePresenter> servicePresenterMembersInjector,
                                    Provider<ServiceContract.IView> mIViewProvider, Provider<ServiceTimeApi> serviceTimeApiProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null argument is
        // stored and fails later, when get() uses it.
        assert servicePresenterMembersInjector != null;
        this.servicePresenterMembersInjector = servicePresenterMembersInjector;
        assert mIViewProvider != null;
        this.mIViewProvider = mIViewProvider;
        assert serviceTimeApiProvider != null;
        this.serviceTimeApiProvider = serviceTimeApiProvider;
    }

    @Override
    public ServicePresenter get() {
        // The constructor runs first and injectMembers second, so setupPresenter sees both final
        // fields set. The same instance is then returned.
        return MembersInjectors
                .injectMembers(
                        servicePresenterMembersInjector,
                        new ServicePresenter(mIViewProvider.get(),
                                serviceTimeApiProvider.get()));
    }

    public static Factory<ServicePresenter> create(
            MembersInjector<ServicePresenter> servicePresenterMembersInjector,
            Provider<ServiceContract.IView> mIViewProvider, Provider<ServiceTimeApi> serviceTimeApiProvider) {
        return new ServicePresenter_Factory(
                servicePresenterMembersInjector, mIViewProvider, serviceTimeApiProvider);
    }
}
