/*
 * Dagger factory that returns the view held by NotApprovalModule, so the presenter is built with
 * the exact view that the module received.
 */
package com.cyrotec.mutone.approvaltome.notapproval.inject;

import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotApprovalViewModule_ProvideNotApprovalIViewFactory implements Factory<NotApprovalContract.View2> {
    private final NotApprovalModule module;

    public NotApprovalViewModule_ProvideNotApprovalIViewFactory(NotApprovalModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NotApprovalContract.View2 get() {
        // A module holding a null view makes this throw NullPointerException with the message
        // below rather than handing null to the presenter.
        return Preconditions.checkNotNull(module.provideNotApprovalIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotApprovalContract.View2> create(NotApprovalModule module) {
        return new NotApprovalViewModule_ProvideNotApprovalIViewFactory(module);
    }
}
