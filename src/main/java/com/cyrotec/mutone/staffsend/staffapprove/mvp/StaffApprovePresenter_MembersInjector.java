package com.cyrotec.mutone.staffsend.staffapprove.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class StaffApprovePresenter_MembersInjector implements MembersInjector<StaffApprovePresenter> {

    public static MembersInjector<StaffApprovePresenter> create() {
        return new StaffApprovePresenter_MembersInjector();
    }

    @Override
    public void injectMembers(StaffApprovePresenter instance) {
        // Checked here so a null presenter fails with this message rather than inside
        // setupPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is the presenter's only member step. No fields are injected.
        instance.setupPresenter();
    }
}
