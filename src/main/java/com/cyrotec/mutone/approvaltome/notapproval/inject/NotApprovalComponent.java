/*
 * Dagger subcomponent that builds the pending-approval screen's objects from NotApprovalModule and
 * injects them into NotApprovalFragment.
 */
package com.cyrotec.mutone.approvaltome.notapproval.inject;

import com.cyrotec.mutone.approvaltome.notapproval.NotApprovalFragment;

import dagger.Subcomponent;

@Subcomponent(modules = NotApprovalModule.class)
public interface NotApprovalComponent {

    void inject(NotApprovalFragment notApprovalFragment);
}
