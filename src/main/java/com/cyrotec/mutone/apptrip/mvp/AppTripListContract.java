/*
 * Defines what the trip list screen and its presenter exchange. The presenter loads one page on
 * request. The view is told when loading starts, when it ends and what the page held.
 */
package com.cyrotec.mutone.apptrip.mvp;

import com.cyrotec.mutone.apptrip.mvp.bean.AppTripListBean;
import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * MVP contract of the list of the user's trip requests.
 */
public interface AppTripListContract {

    interface AppTripListIView extends BaseView<AppTripListPresenter> {
        /**
         * The presenter calls this with 0 when a load is subscribed.
         */
        void onProgress(int progress);

        void onLoadFinished();

        void onDataLoaded(List<AppTripListBean> appTripListBeen);
    }

    interface AppTripListPresenter extends BasePresenter {
        void loadTripList(int pageIndex, int pageSize);
    }
}
