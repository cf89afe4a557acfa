/*
 * Dagger factory that supplies the search screen's view from AdminSearchModule to whatever needs a
 * View2, here the search presenter's constructor.
 */
package com.cyrotec.mutone.adminapprovalsearch.inject;

import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminSearchModule_ProvideContractIViewFactory implements Factory<AdminSearchContract.View2> {
    private final AdminSearchModule module;

    public AdminSearchModule_ProvideContractIViewFactory(AdminSearchModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AdminSearchContract.View2 get() {
        // Returns the same stored view each time. A null view throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(module.provideContractIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdminSearchContract.View2> create(AdminSearchModule module) {
        return new AdminSearchModule_ProvideContractIViewFactory(module);
    }
}
