/*
 * A Dagger subcomponent over ApprovalFromMeModule that injects two screens, ApprovalFromMeActivity
 * and ApprovalActivity, from the same bindings.
 */
package com.cyrotec.mutone.approvalfromme.module;

import com.cyrotec.mutone.approval.ApprovalActivity;
import com.cyrotec.mutone.approvalfromme.ApprovalFromMeActivity;

import dagger.Subcomponent;

@Subcomponent(modules = ApprovalFromMeModule.class)
public interface ApprovalFromMeComponent {

    void inject(ApprovalFromMeActivity approvalFromMeActivity);

    void inject(ApprovalActivity approvalActivity);
}
