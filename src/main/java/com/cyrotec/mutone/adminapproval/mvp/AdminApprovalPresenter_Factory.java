/*
 * Each get builds a new presenter from the view and AdminApprovalApi that the providers return at
 * that moment. The members injector then runs setupPresenter, so the view is handed a presenter
 * whose fields are already set.
 */
package com.cyrotec.mutone.adminapproval.mvp;

import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class AdminApprovalPresenter_Factory implements Factory<AdminApprovalPresenter> {
    private final MembersInjector<AdminApprovalPresenter> membersInjector;
    private final Provider<AdminApprovalContract.AdminApprovalView> viewProvider;
    private final Provider<AdminApprovalApi> apiServiceProvider;

    public AdminApprovalPresenter_Factory(MembersInjector<AdminApprovalPresenter> membersInjector,
            Provider<AdminApprovalContract.AdminApprovalView> viewProvider, Provider<AdminApprovalApi> apiServiceProvider) {
        // These asserts act only when assertions are enabled; with them off, a null provider fails
        // on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AdminApprovalPresenter get() {
        // MembersInjectors.injectMembers injects the new instance and returns it, so get yields
        // the presenter already injected.
        return MembersInjectors.injectMembers(membersInjector,
                new AdminApprovalPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<AdminApprovalPresenter> create(MembersInjector<AdminApprovalPresenter> membersInjector,
            Provider<AdminApprovalContract.AdminApprovalView> viewProvider, Provider<AdminApprovalApi> apiServiceProvider) {
        // Static counterpart of the constructor, taking the same three arguments.
        return new AdminApprovalPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
