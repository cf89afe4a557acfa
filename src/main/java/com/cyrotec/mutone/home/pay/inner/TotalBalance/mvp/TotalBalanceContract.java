package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of the total balance screen: the balances and the paged trade records.
 */
public interface TotalBalanceContract {

    interface TotalBalanceContractIView extends BaseView {
        void showProgress();

        void hideProgress();

        void showBalanceDetail(BalanceDetailResponseBean bean);

        /**
         * The list arrives as the presenter cast it. It may be empty, and the presenter does not
         * replace a null list.
         */
        void showOrderRecords(List<OrderRecordResponseBean> datas);
    }

    interface TotalBalancePresenter extends BasePresenter {
        void queryBalanceDetail();

        /**
         * Both values go unchanged into the request's paging parameters.
         */
        void queryOrderRecords(int pageIndex, int pageSize);
    }
}
