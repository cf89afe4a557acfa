package com.cyrotec.mutone.bills.current_month_bill.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the month bill summary: totals by shop for one month.
 */
public interface CurentMonthContract {

    interface View extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        /**
         * The bean's shop list may be null. MonthBillAdapter shows a null list as empty.
         */
        void showMonthBill(MonthBillBean datas);
    }

    interface Presenter extends BasePresenter {
        /**
         * month runs from 1 to 12.
         */
        void getMonthBill(int year, int month);
    }
}
