/*
 * The search component uses this to set the search screen's presenter field. Every injection asks
 * the provider again, so the screen gets whatever presenter the provider returns at that moment.
 */
package com.cyrotec.mutone.adminapprovalsearch;

import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class AdminSearchActivity_MembersInjector implements MembersInjector<AdminSearchActivity> {
    private final Provider<AdminSearchPresenter> presenterProvider;

    public AdminSearchActivity_MembersInjector(Provider<AdminSearchPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AdminSearchActivity> create(Provider<AdminSearchPresenter> presenterProvider) {
        return new AdminSearchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AdminSearchActivity instance) {
        // Injecting a null screen throws before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
