package com.cyrotec.mutone.adminapproval.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class AdminApprovalPresenter_MembersInjector implements MembersInjector<AdminApprovalPresenter> {

    /**
     * The injector holds no state, so every injector created behaves the same.
     */
    public static MembersInjector<AdminApprovalPresenter> create() {
        return new AdminApprovalPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(AdminApprovalPresenter instance) {
        // A null presenter fails here, before setupPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupPresenter();
    }
}
