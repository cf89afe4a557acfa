/*
 * Dagger factory that creates a new AdminSearchPresenter on every get call from its view and API
 * providers. It then runs the presenter's members injector, whose setupPresenter registers the
 * presenter with the view before get returns.
 */
package com.cyrotec.mutone.adminapprovalsearch.mvp;

import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class AdminSearchPresenter_Factory implements Factory<AdminSearchPresenter> {
    private final MembersInjector<AdminSearchPresenter> membersInjector;
    private final Provider<AdminSearchContract.View2> viewProvider;
    private final Provider<AdminApprovalApi> apiServiceProvider;

    public AdminSearchPresenter_Factory(MembersInjector<AdminSearchPresenter> membersInjector,
            Provider<AdminSearchContract.View2> viewProvider, Provider<AdminApprovalApi> apiServiceProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails later inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AdminSearchPresenter get() {
        // The providers are read in argument order, view then API, and injection runs only after
        // the constructor has finished.
        return MembersInjectors.injectMembers(membersInjector,
                new AdminSearchPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<AdminSearchPresenter> create(MembersInjector<AdminSearchPresenter> membersInjector,
            Provider<AdminSearchContract.View2> viewProvider, Provider<AdminApprovalApi> apiServiceProvider) {
        return new AdminSearchPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
