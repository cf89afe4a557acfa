package com.cyrotec.mutone.queryattendance.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

/**
 * Contract of the query pages: punch records (type 1), positions (type 2), photos (type 3).
 */
public interface AttendanceContract2 {

    interface AttendanceView extends BaseView<AttendancePresenter2> {

        void showLoading();

        void hideLoading();

        /** types 1 and 2: the page's List of QueryAttendancePlayBean.ItemsBean; type 3: the QueryAttendancePictureBean */
        void onDataLoaded(Object object);
    }

    interface AttendancePresenter2 extends BasePresenter {

        /**
         * type picks the request: 3 loads photos, and any other value goes to the records call as
         * given. Dates are "yyyy-MM-dd".
         */
        void loadAttendance(int type, String token, String startTime, String endTime, String pageIndex, String pageSize);
    }
}
