/*
 * Holds a single presenter provider. Each injectMembers call sets the screen's presenter to what
 * that provider returns at that time, so the provider's own scoping decides whether screens share
 * one presenter.
 */
package com.cyrotec.mutone.adminapproval;

import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class AdminApprovalActivity_MembersInjector implements MembersInjector<AdminApprovalActivity> {
    private final Provider<AdminApprovalPresenter> presenterProvider;

    public AdminApprovalActivity_MembersInjector(Provider<AdminApprovalPresenter> presenterProvider) {
        // The assert acts only with assertions enabled; a null provider otherwise fails later, in
        // injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AdminApprovalActivity> create(Provider<AdminApprovalPresenter> presenterProvider) {
        return new AdminApprovalActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AdminApprovalActivity instance) {
        // A null screen throws before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
