/*
 * Receives the detail presenter's results: a bill detail, a dinner detail, or reBackSuccess for
 * either refund request. Loading and failure callbacks come from BaseView.
 */
package com.cyrotec.mutone.recharge.record.details.mvp;

import com.cyrotec.mutone.base.v3base.BaseView;
import com.cyrotec.mutone.bills.mvp.BillsDetailResponseBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerDetailResultBean;

/**
 * View of the trade and recharge detail screens.
 */
public interface RechDetailsView extends BaseView {

    void getBillDataSuccess(BillsDetailResponseBean bean);

    void getDinnerDataSuccess(DinnerDetailResultBean dinnerDetailResultBean);

    void reBackSuccess();
}
