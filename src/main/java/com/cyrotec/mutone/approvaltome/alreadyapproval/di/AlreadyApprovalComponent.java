/*
 * Dagger subcomponent that builds the already-decided screen's objects from AlreadyApprovalModule
 * and injects them into AlreadyApprovalFragment.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval.di;

import com.cyrotec.mutone.approvaltome.alreadyapproval.AlreadyApprovalFragment;

import dagger.Subcomponent;

@Subcomponent(modules = AlreadyApprovalModule.class)
public interface AlreadyApprovalComponent {

    void inject(AlreadyApprovalFragment alreadyApprovalFragment);
}
