package com.cyrotec.mutone.knowledge.trippath.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.List;

/**
 * The trip path guide: the ways to each company's site, filtered by city type.
 */
public interface TripPathContract {

    /**
     * The presenter calls showLoading when a request is subscribed and hideLoading when it
     * completes or fails.
     */
    interface TripPathView extends BaseView<TripPathPresenter> {

        void showCityTypes(List<CityTypeBean> cityTypes);

        void hideLoading();

        void showLoading();

        void showTripPath(TripPathBean tripPathBean);
    }

    interface TripPathPresenter extends BasePresenter {

        /** cityType 0: every city. */
        void loadTripPath(String token, String timestamp, int cityType, int pageIndex, int pageSize);

        /** The city types of dictionary dicType. */
        void loadCityTypes(String token, String timestamp, String dicType);
    }
}
