/*
 * Every get() asks both providers, builds a new ApprovalPresenter and passes it through the
 * members injector, whose setupPresenter hands it to the view before get() returns it.
 */
package com.cyrotec.mutone.home.approval.mvp;

import com.cyrotec.mutone.home.approval.api.ApprovalApiService;
import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalContractIView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class ApprovalPresenter_Factory implements Factory<ApprovalPresenter> {
    private final MembersInjector<ApprovalPresenter> membersInjector;
    private final Provider<ApprovalContractIView> viewProvider;
    private final Provider<ApprovalApiService> apiServiceProvider;

    public ApprovalPresenter_Factory(MembersInjector<ApprovalPresenter> membersInjector,
            Provider<ApprovalContractIView> viewProvider, Provider<ApprovalApiService> apiServiceProvider) {
        // These assert statements only run when assertions are enabled; otherwise a null provider
        // is stored and fails at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ApprovalPresenter get() {
        // MembersInjectors.injectMembers returns the instance it was given, after injection. So
        // construction comes first, and the caller only sees a presenter that is already
        // registered with its view.
        return MembersInjectors.injectMembers(membersInjector,
                new ApprovalPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<ApprovalPresenter> create(MembersInjector<ApprovalPresenter> membersInjector,
            Provider<ApprovalContractIView> viewProvider, Provider<ApprovalApiService> apiServiceProvider) {
        return new ApprovalPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
