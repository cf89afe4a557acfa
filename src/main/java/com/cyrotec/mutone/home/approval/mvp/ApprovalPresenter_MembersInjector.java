package com.cyrotec.mutone.home.approval.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class ApprovalPresenter_MembersInjector implements MembersInjector<ApprovalPresenter> {

    public static MembersInjector<ApprovalPresenter> create() {
        return new ApprovalPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ApprovalPresenter instance) {
        // A null presenter fails here with a message rather than inside setupPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupPresenter();
    }
}
