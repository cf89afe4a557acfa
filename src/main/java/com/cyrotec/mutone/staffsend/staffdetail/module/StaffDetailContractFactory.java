/*
 * Supplies the detail view that the module holds.
 */
package com.cyrotec.mutone.staffsend.staffdetail.module;

import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StaffDetailContractFactory implements Factory<StaffDetailContract.StaffDetailContractIView> {
    private final StaffDetailModule module;

    public StaffDetailContractFactory(StaffDetailModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public StaffDetailContract.StaffDetailContractIView get() {
        // Returns the module's stored view on every call, so every user shares one view; a module
        // built with a null view makes get throw NullPointerException here.
        return Preconditions.checkNotNull(module.providePunchcardDetailContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StaffDetailContract.StaffDetailContractIView> create(StaffDetailModule module) {
        return new StaffDetailContractFactory(module);
    }
}
