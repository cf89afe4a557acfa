package com.cyrotec.mutone.approvalfromme.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class ApprovalFromMePresenter_MembersInjector implements MembersInjector<ApprovalFromMePresenter> {

    /**
     * No state is kept, since setupPresenter needs nothing beyond the instance itself.
     */
    public static MembersInjector<ApprovalFromMePresenter> create() {
        return new ApprovalFromMePresenter_MembersInjector();
    }

    @Override
    public void injectMembers(ApprovalFromMePresenter instance) {
        // A null instance fails here with this message rather than inside setupPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupPresenter();
    }
}
