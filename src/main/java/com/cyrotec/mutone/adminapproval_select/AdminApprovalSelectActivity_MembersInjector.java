/*
 * Holds a single AdminSelectPresenter provider. Each injectMembers call sets the screen's
 * presenter field to what that provider returns, so the provider's scoping decides whether
 * injections share one presenter.
 */
package com.cyrotec.mutone.adminapproval_select;

import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class AdminApprovalSelectActivity_MembersInjector implements MembersInjector<AdminApprovalSelectActivity> {
    private final Provider<AdminSelectPresenter> presenterProvider;

    public AdminApprovalSelectActivity_MembersInjector(Provider<AdminSelectPresenter> presenterProvider) {
        // The assert acts only with assertions enabled; a null provider otherwise fails in
        // injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AdminApprovalSelectActivity> create(Provider<AdminSelectPresenter> presenterProvider) {
        return new AdminApprovalSelectActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AdminApprovalSelectActivity instance) {
        // A null screen throws before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
