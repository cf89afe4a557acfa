/*
 * Subcomponent that injects AdminApprovalActivity with bindings from AdminApprovalModule; it
 * carries no scope annotation.
 */
package com.cyrotec.mutone.adminapproval.inject;

import com.cyrotec.mutone.adminapproval.AdminApprovalActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AdminApprovalModule.class)
public interface AdminApprovalComponent {

    void inject(AdminApprovalActivity adminApprovalActivity);
}
