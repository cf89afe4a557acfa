/*
 * The detail component uses this when the screen asks to be injected. The screen's presenter field
 * must be visible from this package for the direct assignment below to compile.
 */
package com.cyrotec.mutone.adminapprovaldetail;

import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the screen's @Inject presenter field from the component's presenter provider.
 */
public final class AdminApprovalDetailActivity_MembersInjector implements MembersInjector<AdminApprovalDetailActivity> {
    private final Provider<AdminApprovalDetailPresent> presenterProvider;

    public AdminApprovalDetailActivity_MembersInjector(Provider<AdminApprovalDetailPresent> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider surfaces at inject
        // time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AdminApprovalDetailActivity> create(Provider<AdminApprovalDetailPresent> presenterProvider) {
        return new AdminApprovalDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AdminApprovalDetailActivity instance) {
        // A null screen is rejected before any field is touched or the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
