package com.cyrotec.mutone.staffsend.staffdetail.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class StaffDetailPresenter_MembersInjector implements MembersInjector<StaffDetailPresenter> {

    public static MembersInjector<StaffDetailPresenter> create() {
        return new StaffDetailPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(StaffDetailPresenter instance) {
        // Checked here so a null presenter fails with this message rather than inside
        // setupPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This is the presenter's only member step. No fields are injected.
        instance.setupPresenter();
    }
}
