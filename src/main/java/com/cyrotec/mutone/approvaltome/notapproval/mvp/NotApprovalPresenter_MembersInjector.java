package com.cyrotec.mutone.approvaltome.notapproval.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class NotApprovalPresenter_MembersInjector implements MembersInjector<NotApprovalPresenter> {

    public static MembersInjector<NotApprovalPresenter> create() {
        return new NotApprovalPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(NotApprovalPresenter instance) {
        // A null instance fails here with this message rather than inside setupPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Needs a constructed instance, because setupPresenter reads mIView.
        instance.setupPresenter();
    }
}
