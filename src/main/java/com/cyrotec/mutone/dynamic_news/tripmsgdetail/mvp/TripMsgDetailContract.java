/*
 * Pairs the detail view, which shows and hides loading and shows one loaded detail, with its
 * presenter, which loads that detail from a token and a code.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * MVP contract of a trip message's detail.
 */
public interface TripMsgDetailContract {

    interface TripMsgDetailView extends BaseView<TripMsgDetailPresenter> {
        void showLoading();

        void hideLoading();

        void showDetail(TripMsgDetailBean tripMsgDetailBean);
    }

    interface TripMsgDetailPresenter extends BasePresenter {
        /**
         * TripMsgDetailInteractor passes both strings to the API service unchanged.
         */
        void getTripMsgDetail(String token, String abtCode);
    }
}
