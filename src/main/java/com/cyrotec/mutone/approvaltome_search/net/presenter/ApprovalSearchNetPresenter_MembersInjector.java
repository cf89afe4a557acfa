package com.cyrotec.mutone.approvaltome_search.net.presenter;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class ApprovalSearchNetPresenter_MembersInjector implements MembersInjector<ApprovalSearchNetPresenter> {

    public static MembersInjector<ApprovalSearchNetPresenter> create() {
        return new ApprovalSearchNetPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ApprovalSearchNetPresenter instance) {
        // A null instance fails at once, before setupPresenter could be called on it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This single call is all that member injection does for this presenter.
        instance.setupPresenter();
    }
}
