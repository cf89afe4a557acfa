/*
 * Dagger factory for the view binding: get() returns the view held by ApprovalModule.
 */
package com.cyrotec.mutone.home.approval.inject;

import com.cyrotec.mutone.home.approval.mvp.contract.ApprovalContractIView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalModule_ProvideContractFactory implements Factory<ApprovalContractIView> {
    private final ApprovalModule module;

    public ApprovalModule_ProvideContractFactory(ApprovalModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApprovalContractIView get() {
        // A null view given to ApprovalModule's constructor fails here with NullPointerException,
        // at injection time.
        return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApprovalContractIView> create(ApprovalModule module) {
        return new ApprovalModule_ProvideContractFactory(module);
    }
}
