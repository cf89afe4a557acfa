/*
 * Builds StaffApprovePresenter for the dependency graph. get asks the view and API service
 * providers for instances and passes them to the constructor. It then runs the members injector on
 * the new object, whose setupPresenter call gives the presenter to its view. Every get call builds
 * a new presenter; nothing is cached here.
 */
package com.cyrotec.mutone.staffsend.staffapprove.mvp;

import com.cyrotec.mutone.staffsend.staffapprove.api.StaffApproveApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class StaffApprovePresenterFactory implements Factory<StaffApprovePresenter> {
    private final MembersInjector<StaffApprovePresenter> membersInjector;
    private final Provider<StaffApproveContract.StaffApproveContractIView> viewProvider;
    private final Provider<StaffApproveApiService> apiServiceProvider;

    public StaffApprovePresenterFactory(MembersInjector<StaffApprovePresenter> membersInjector,
            Provider<StaffApproveContract.StaffApproveContractIView> viewProvider, Provider<StaffApproveApiService> apiServiceProvider) {
        // Java assert statements only check when assertions are enabled; otherwise a null provider
        // is stored and fails only when get runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public StaffApprovePresenter get() {
        // MembersInjectors.injectMembers returns the instance it injected, so construction and
        // setupPresenter both finish before the caller sees the presenter.
        return MembersInjectors.injectMembers(membersInjector,
                new StaffApprovePresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<StaffApprovePresenter> create(MembersInjector<StaffApprovePresenter> membersInjector,
            Provider<StaffApproveContract.StaffApproveContractIView> viewProvider, Provider<StaffApproveApiService> apiServiceProvider) {
        return new StaffApprovePresenterFactory(membersInjector, viewProvider, apiServiceProvider);
    }
}
