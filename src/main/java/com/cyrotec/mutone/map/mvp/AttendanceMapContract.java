package com.cyrotec.mutone.map.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * Contract of the position upload screen.
 */
public interface AttendanceMapContract {

    /**
     * Implemented by the screen; showLoading and hideLoading bracket every submit.
     */
    interface AttendanceMapView extends BaseView<AttendanceMapPresenterContract> {

        void showLoading();

        void hideLoading();

        /** the upload was stored; address is the place the server recorded */
        void sendAddress(String address);
    }

    interface AttendanceMapPresenterContract extends BasePresenter {

        /**
         * Every argument goes to the upload form unchanged, as text; nothing is checked here.
         */
        void submit(String address, String longitude, String latitude, String time, String appName,
                    String deviceId, String version);
    }
}
