package com.cyrotec.mutone.adminapproval_select.mvp;

import dagger.MembersInjector;

/**
 * Calls setupPresenter on a constructed presenter, which hands the presenter to its view.
 */
public final class AdminSelectPresenter_MembersInjector implements MembersInjector<AdminSelectPresenter> {

    public static MembersInjector<AdminSelectPresenter> create() {
        return new AdminSelectPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(AdminSelectPresenter instance) {
        // A null instance is rejected here, before setupPresenter would dereference it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setupPresenter();
    }
}
