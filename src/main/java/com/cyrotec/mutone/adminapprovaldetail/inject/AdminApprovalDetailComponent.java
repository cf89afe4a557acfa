/*
 * Dagger subcomponent that, given an AdminApprovalDetailModule, fills the detail screen's injected
 * fields when inject is called.
 */
package com.cyrotec.mutone.adminapprovaldetail.inject;

import com.cyrotec.mutone.adminapprovaldetail.AdminApprovalDetailActivity;

import dagger.Subcomponent;

@Subcomponent(modules = AdminApprovalDetailModule.class)
public interface AdminApprovalDetailComponent {

    void inject(AdminApprovalDetailActivity adminApprovalDetailActivity);
}
