/*
 * Dagger factory that returns the search view held by NetModule, so the search presenter is built
 * with the view that the module received.
 */
package com.cyrotec.mutone.approvaltome_search.net.module;

import com.cyrotec.mutone.approvaltome_search.net.mvp.ApprovalSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalSearchNetViewModule_ProvideNetIViewFactory implements Factory<ApprovalSearchContract.ApprovalSearchView> {
    private final NetModule module;

    public ApprovalSearchNetViewModule_ProvideNetIViewFactory(NetModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ApprovalSearchContract.ApprovalSearchView get() {
        // A module holding a null view makes this throw NullPointerException instead of passing
        // null on.
        return Preconditions.checkNotNull(module.provideNetIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApprovalSearchContract.ApprovalSearchView> create(NetModule module) {
        return new ApprovalSearchNetViewModule_ProvideNetIViewFactory(module);
    }
}
