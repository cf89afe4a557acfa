/*
 * Subcomponent that injects AdminApprovalSelectActivity using bindings from AdminSelectModule,
 * with no scope annotation.
 */
package com.cyrotec.mutone.adminapproval_select.module;

import com.cyrotec.mutone.adminapproval_select.AdminApprovalSelectActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AdminSelectModule.class)
public interface AdminSelectComponent {

    void inject(AdminApprovalSelectActivity adminApprovalSelectActivity);
}
