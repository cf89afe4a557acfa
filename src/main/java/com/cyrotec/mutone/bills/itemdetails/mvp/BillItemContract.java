/*
 * The view toggles a loading state and shows one BillItemBean. The presenter loads that bill from
 * a token and commBill, and the failure path goes through BaseView.
 */
package com.cyrotec.mutone.bills.itemdetails.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the bill detail screen.
 */
public interface BillItemContract {

    interface BillItemContractView extends BaseView {
        void showLoading();

        void hideLoading();

        void showBillItem(BillItemBean data);
    }

    interface BillItemContractPresenter extends BasePresenter {
        void loadBillItem(String token, String commBill);
    }
}
