/*
 * Builds a new ApprovalSearchNetPresenter on each get(). It takes a view and a
 * NotApprovalApiService from their providers and passes both to the constructor. It then hands the
 * new object to the members injector and returns that same instance. Nothing is cached here.
 */
package com.cyrotec.mutone.approvaltome_search.net.presenter;

import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;
import com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class ApprovalSearchNetPresenter_Factory implements Factory<ApprovalSearchNetPresenter> {
    private final MembersInjector<ApprovalSearchNetPresenter> membersInjector;
    private final Provider<ApprovalSearchContract.ApprovalSearchView> viewProvider;
    private final Provider<NotApprovalApiService> apiServiceProvider;

    public ApprovalSearchNetPresenter_Factory(MembersInjector<ApprovalSearchNetPresenter> membersInjector,
            Provider<ApprovalSearchContract.ApprovalSearchView> viewProvider, Provider<NotApprovalApiService> apiServiceProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and only fails once get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ApprovalSearchNetPresenter get() {
        // Construction comes first and injection second, so setupPresenter runs on a presenter
        // whose final fields are already set.
        return MembersInjectors.injectMembers(membersInjector,
                new ApprovalSearchNetPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    /**
     * Static entry point used by the generated component; it does exactly what the constructor
     * does.
     */
    public static Factory<ApprovalSearchNetPresenter> create(MembersInjector<ApprovalSearchNetPresenter> membersInjector,
            Provider<ApprovalSearchContract.ApprovalSearchView> viewProvider, Provider<NotApprovalApiService> apiServiceProvider) {
        return new ApprovalSearchNetPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
