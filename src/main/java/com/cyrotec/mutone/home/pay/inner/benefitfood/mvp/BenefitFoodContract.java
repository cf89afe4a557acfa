package com.cyrotec.mutone.home.pay.inner.benefitfood.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderBean;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;

import java.util.ArrayList;
import java.util.Date;

/**
 * MVP contract of the meal ticket (benefit food) screen: its pay code, balance, order entry and
 * latest ticket records.
 */
public interface BenefitFoodContract {

    interface BenefitFoodView extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * This receives the server time that refreshCode read, parsed into a Date.
         */
        void onTimeChanged(Date now);

        /**
         * The presenter calls this instead of onLoadFail when reading the server time fails.
         */
        void onCodeError();

        void showAccount(AccountResponseBean account);

        void showOrderInfo(BenefitOrderBean bean);

        /**
         * The presenter never passes null here. An empty list stands for no records.
         */
        void showOrders(ArrayList<BenefitFoodOrderBean> orders);
    }

    interface Presenter extends BasePresenter {
        /**
         * Reads the server time; the view builds the pay code from it.
         */
        void refreshCode();

        void loadAccount();

        void loadOrderInfo();

        /**
         * The presenter fixes the page size, so the caller chooses only the page index.
         */
        void loadOrders(int pageIndex);
    }
}
