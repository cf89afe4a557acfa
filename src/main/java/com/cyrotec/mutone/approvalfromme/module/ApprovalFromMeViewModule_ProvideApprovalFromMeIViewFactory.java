/*
 * A Dagger Factory that returns the View2 held by ApprovalFromMeModule, which the presenter's
 * constructor takes as its view. get() calls provideApprovalFromMeIView each time and throws a
 * NullPointerException if that view is null.
 */
package com.cyrotec.mutone.approvalfromme.module;

import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalFromMeViewModule_ProvideApprovalFromMeIViewFactory implements Factory<ApprovalFromMeContract.View2> {
    private final ApprovalFromMeModule module;

    public ApprovalFromMeViewModule_ProvideApprovalFromMeIViewFactory(ApprovalFromMeModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public ApprovalFromMeContract.View2 get() {
        return Preconditions.checkNotNull(module.provideApprovalFromMeIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApprovalFromMeContract.View2> create(ApprovalFromMeModule module) {
        return new ApprovalFromMeViewModule_ProvideApprovalFromMeIViewFactory(module);
    }
}
