/*
 * Factory that returns the view StaffApproveModule was built with, calling the module on each get.
 * The same view object comes back every time. A module built with null makes get throw
 * NullPointerException with the given message, so a missing view fails at injection time.
 */
package com.cyrotec.mutone.staffsend.staffapprove.module;

import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffApproveContractFactory implements Factory<StaffApproveContract.StaffApproveContractIView> {
    private final StaffApproveModule module;

    public StaffApproveContractFactory(StaffApproveModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public StaffApproveContract.StaffApproveContractIView get() {
        return Preconditions.checkNotNull(module.provideStaffApproveIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaffApproveContract.StaffApproveContractIView> create(StaffApproveModule module) {
        return new StaffApproveContractFactory(module);
    }
}
