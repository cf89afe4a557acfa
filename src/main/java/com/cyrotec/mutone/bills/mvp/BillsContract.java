/*
 * Pairs view callbacks with the presenter requests that trigger them. getMonthMoney answers
 * through getMonthMoneySuccess and getRefreshDate through getBillsData, with showLoading and
 * hideLoading around each request.
 */
package com.cyrotec.mutone.bills.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;

import java.util.List;

public interface BillsContract {

    interface IView extends BaseView<Presenter>{
        void getBillsData(List<OrderRecordResponseBean> response);
        void getMonthMoneySuccess(BillsMonthMoneyResponseBean money);
        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter{
        void getMonthMoney(String year, String month);
        void getRefreshDate(String year, String month, String page);
    }
}
