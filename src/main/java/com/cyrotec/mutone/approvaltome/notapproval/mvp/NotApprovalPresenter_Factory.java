/*
 * Dagger factory for NotApprovalPresenter. On each get() it takes a view and an API service from
 * its providers, constructs a new presenter, and runs it through the members injector before
 * returning it.
 */
package com.cyrotec.mutone.approvaltome.notapproval.mvp;

import com.cyrotec.mutone.approvaltome.notapproval.api.NotApprovalApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class NotApprovalPresenter_Factory implements Factory<NotApprovalPresenter> {
    /**
     * Runs setupPresenter. Without it, the view would never receive the presenter built here.
     */
    private final MembersInjector<NotApprovalPresenter> membersInjector;
    private final Provider<NotApprovalContract.View2> viewProvider;
    private final Provider<NotApprovalApiService> apiServiceProvider;

    public NotApprovalPresenter_Factory(MembersInjector<NotApprovalPresenter> membersInjector,
            Provider<NotApprovalContract.View2> viewProvider, Provider<NotApprovalApiService> apiServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public NotApprovalPresenter get() {
        // Nothing caches the presenter, so each call creates a new one and calls setPresenter on
        // the view again. The view ends up pointing at the latest presenter.
        return MembersInjectors.injectMembers(membersInjector,
                new NotApprovalPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<NotApprovalPresenter> create(MembersInjector<NotApprovalPresenter> membersInjector,
            Provider<NotApprovalContract.View2> viewProvider, Provider<NotApprovalApiService> apiServiceProvider) {
        return new NotApprovalPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
