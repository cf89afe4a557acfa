/*
 * Dagger factory that supplies the detail screen's view on each get call by asking
 * AdminApprovalDetailModule, so the presenter's constructor can receive it.
 */
package com.cyrotec.mutone.adminapprovaldetail.inject;

import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminApprovalDetailViewModule_ProvideAdminApprovalDetailContractFactory implements Factory<AdminApprovalDetailContract.IView> {
    private final AdminApprovalDetailModule module;

    public AdminApprovalDetailViewModule_ProvideAdminApprovalDetailContractFactory(AdminApprovalDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AdminApprovalDetailContract.IView get() {
        // The module returns the view it was built with. If that view is null, this throws a
        // NullPointerException carrying the given message.
        return Preconditions.checkNotNull(module.provideAdminApprovalDetailContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdminApprovalDetailContract.IView> create(AdminApprovalDetailModule module) {
        return new AdminApprovalDetailViewModule_ProvideAdminApprovalDetailContractFactory(module);
    }
}
