package com.cyrotec.mutone.specialcoupons.approve.mvp;

import com.cyrotec.mutone.base.v3base.BaseView;

/**
 * View of the special coupon approval detail screen.
 */
public interface ApproveView extends BaseView {
    void showApproveDetails(TicketApproveDetailsBean detailsBean);

    /**
     * Called when the Approve request returns data, whatever its Boolean value.
     */
    void onApproveSuccess();

    void onRejectSuccess();

    void onRevokeSuccess();
}
