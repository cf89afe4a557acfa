/*
 * Dagger MembersInjector for AdminApprovalDetailPresent whose only injection step is a call to
 * setupPresenter; injectMembers first rejects a null instance with NullPointerException, then
 * makes that call.
 */
package com.cyrotec.mutone.adminapprovaldetail.mvp;

import dagger.MembersInjector;

public final class AdminApprovalDetailPresent_MembersInjector
        implements MembersInjector<AdminApprovalDetailPresent> {
    public AdminApprovalDetailPresent_MembersInjector() {
    }

    public static MembersInjector<AdminApprovalDetailPresent> create() {
        return new AdminApprovalDetailPresent_MembersInjector();
    }

    @Override
    public void injectMembers(AdminApprovalDetailPresent instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupPresenter();
    }

    /**
     * Static variant of the same step with no null check, so a null instance fails on the method
     * call itself.
     */
    public static void injectSetupPresenter(AdminApprovalDetailPresent instance) {
        instance.setupPresenter();
    }
}
