/*
 * Factory for the AdminApprovalView binding: each get returns the view held by
 * AdminApprovalModule.
 */
package com.cyrotec.mutone.adminapproval.inject;

import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminApprovalViewModule_ProvideAdiminApprovalIViewFactory implements Factory<AdminApprovalContract.AdminApprovalView> {
    private final AdminApprovalModule module;

    public AdminApprovalViewModule_ProvideAdiminApprovalIViewFactory(AdminApprovalModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AdminApprovalContract.AdminApprovalView get() {
        // A module built with a null view throws a NullPointerException here instead of handing
        // null to the presenter.
        return Preconditions.checkNotNull(module.provideAdiminApprovalIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, taking the same module.
     */
    public static Factory<AdminApprovalContract.AdminApprovalView> create(AdminApprovalModule module) {
        return new AdminApprovalViewModule_ProvideAdiminApprovalIViewFactory(module);
    }
}
