package com.cyrotec.mutone.approvaltome.alreadyapproval.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class AlreadyApprovalPresenter_MembersInjector implements MembersInjector<AlreadyApprovalPresenter> {

    public static MembersInjector<AlreadyApprovalPresenter> create() {
        return new AlreadyApprovalPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(AlreadyApprovalPresenter instance) {
        // A null instance fails here with this message rather than inside setupPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Needs a constructed instance, because setupPresenter reads mIView, which the constructor
        // sets.
        instance.setupPresenter();
    }
}
