/*
 * Dagger factory that builds a new AdminSelectPresenter on every get call from a view provider and
 * an API provider. It then runs the members injector on it, so setupPresenter links the presenter
 * to its view before get returns.
 */
package com.cyrotec.mutone.adminapproval_select.mvp;

import com.cyrotec.mutone.adminapproval_select.api.AdminSelectApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter through its constructor, then runs member injection (setupPresenter).
 */
public final class AdminSelectPresenter_Factory implements Factory<AdminSelectPresenter> {
    private final MembersInjector<AdminSelectPresenter> membersInjector;
    private final Provider<AdminSelectContract.View> viewProvider;
    private final Provider<AdminSelectApi> apiServiceProvider;

    public AdminSelectPresenter_Factory(MembersInjector<AdminSelectPresenter> membersInjector,
            Provider<AdminSelectContract.View> viewProvider, Provider<AdminSelectApi> apiServiceProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null argument
        // is stored as given and fails later at get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AdminSelectPresenter get() {
        // The providers are read in argument order, view then API, and injection runs only once
        // construction has finished.
        return MembersInjectors.injectMembers(membersInjector,
                new AdminSelectPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<AdminSelectPresenter> create(MembersInjector<AdminSelectPresenter> membersInjector,
            Provider<AdminSelectContract.View> viewProvider, Provider<AdminSelectApi> apiServiceProvider) {
        return new AdminSelectPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
