/*
 * Pairs the view and the presenter for the balance and consumption record screens. Each of the
 * presenter's two fetch methods ends in one of the view's two success callbacks and is bracketed
 * by showLoading and hideLoading.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;

import java.util.List;

public interface BalanceContract {
    interface IView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void getBalanceSuccess(List<OrderRecordResponseBean> balanceBeanArrayList);

        void getDinnerSuccess(List<OrderRecordResponseBean> balancesListBeen);
    }

    interface Presenter extends BasePresenter {
        void getBalance(int fromid, int parm, int searchType);
        void getDinner(int fromid, int parm);
    }
}
