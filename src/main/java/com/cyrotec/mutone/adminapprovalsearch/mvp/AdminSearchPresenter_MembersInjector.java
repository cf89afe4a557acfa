package com.cyrotec.mutone.adminapprovalsearch.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class AdminSearchPresenter_MembersInjector implements MembersInjector<AdminSearchPresenter> {

    public static MembersInjector<AdminSearchPresenter> create() {
        return new AdminSearchPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(AdminSearchPresenter instance) {
        // A null instance is rejected here, before setupPresenter would dereference it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupPresenter();
    }
}
