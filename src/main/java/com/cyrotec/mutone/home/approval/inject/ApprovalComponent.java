/*
 * Dagger subcomponent with no scope, built with ApprovalModule, that fills the approval fragment's
 * presenter.
 */
package com.cyrotec.mutone.home.approval.inject;

import com.cyrotec.mutone.home.approval.ApprovalContentFragment;

import dagger.Subcomponent;

@Subcomponent(modules = ApprovalModule.class)
public interface ApprovalComponent {

    void inject(ApprovalContentFragment approvalContentFragment);
}
