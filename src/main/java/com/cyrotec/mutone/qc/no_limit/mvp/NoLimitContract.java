package com.cyrotec.mutone.qc.no_limit.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of the no-limit payment: the shop behind a code takes any amount the user enters.
 */
public interface NoLimitContract {

    interface NoLimitView extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        /**
         * Receives the data loaded by loadLimitInfo.
         */
        void showLimitInfo(LimitBean limitBean);

        void showPaySuccess(Boolean isSuccess);
    }

    interface Presenter extends BasePresenter {
        void loadLimitInfo(String token, String parkId, String costName);

        /**
         * payMoney travels as a string; nothing in this contract parses or checks it.
         */
        void payLimit(String token, String parkId, String costName, String payMoney);
    }
}
