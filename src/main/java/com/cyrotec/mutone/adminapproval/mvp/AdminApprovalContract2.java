package com.cyrotec.mutone.adminapproval.mvp;

/**
 * The presenter type the administrative approvals screen is injected with.
 */
public interface AdminApprovalContract2 extends AdminApprovalContract.AdminApprovalPresenter {
}
