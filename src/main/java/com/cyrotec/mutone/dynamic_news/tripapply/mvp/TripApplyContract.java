/*
 * Pairs the trip messages screen with its presenter: the presenter loads one page, and the view
 * switches a loading state and shows the list.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of the trip messages list.
 */
public interface TripApplyContract {

    interface TripApplyView extends BaseView<TripApplyPresenter> {
        void showLoading();

        void hideLoading();

        void showTripApplyList(List<TripApplyBean> list);
    }

    interface TripApplyPresenter extends BasePresenter {
        /**
         * pageNumber is passed unchanged as the PageIndex query value.
         */
        void loadTripApplyList(String token, int pageNumber, int pageSize);
    }
}
