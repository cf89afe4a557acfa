/*
 * Dagger factory for AlreadyApprovalPresenter. On each get() it takes a view and an API service
 * from its providers, constructs a fresh presenter, and runs it through the members injector
 * before returning it.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval.mvp;

import com.cyrotec.mutone.approvaltome.alreadyapproval.api.AlreadyApprovalApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class AlreadyApprovalPresenter_Factory implements Factory<AlreadyApprovalPresenter> {
    private final MembersInjector<AlreadyApprovalPresenter> membersInjector;
    private final Provider<AlreadyApprovalContract.View2> viewProvider;
    private final Provider<AlreadyApprovalApiService> apiServiceProvider;

    public AlreadyApprovalPresenter_Factory(MembersInjector<AlreadyApprovalPresenter> membersInjector,
            Provider<AlreadyApprovalContract.View2> viewProvider, Provider<AlreadyApprovalApiService> apiServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AlreadyApprovalPresenter get() {
        // Nothing caches the presenter, so each call builds a new one and calls setPresenter on
        // the view again. The view therefore points at the most recently built presenter.
        return MembersInjectors.injectMembers(membersInjector,
                new AlreadyApprovalPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    /**
     * Static shortcut for the constructor, taking the same three arguments.
     */
    public static Factory<AlreadyApprovalPresenter> create(MembersInjector<AlreadyApprovalPresenter> membersInjector,
            Provider<AlreadyApprovalContract.View2> viewProvider, Provider<AlreadyApprovalApiService> apiServiceProvider) {
        return new AlreadyApprovalPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
