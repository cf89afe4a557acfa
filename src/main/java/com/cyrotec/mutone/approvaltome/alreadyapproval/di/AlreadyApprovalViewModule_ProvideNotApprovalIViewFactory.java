/*
 * Dagger factory that returns the view held by AlreadyApprovalModule, so the presenter receives
 * the same view object the module was built with.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval.di;

import com.cyrotec.mutone.approvaltome.alreadyapproval.mvp.AlreadyApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyApprovalViewModule_ProvideNotApprovalIViewFactory implements Factory<AlreadyApprovalContract.View2> {
    private final AlreadyApprovalModule module;

    public AlreadyApprovalViewModule_ProvideNotApprovalIViewFactory(AlreadyApprovalModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AlreadyApprovalContract.View2 get() {
        // A module built with a null view makes this throw NullPointerException with the message
        // below, rather than passing null on to the presenter.
        return Preconditions.checkNotNull(module.provideNotApprovalIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlreadyApprovalContract.View2> create(AlreadyApprovalModule module) {
        return new AlreadyApprovalViewModule_ProvideNotApprovalIViewFactory(module);
    }
}
