package com.cyrotec.mutone.home.attendance.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;

import java.util.Date;
import java.util.List;

/**
 * Contract of the attendance tab: server clock, calendar month, punch, shift, last punch, badge.
 */
public interface AttendanceContract {

    /**
     * The presenter reports every request failure through onLoadFail, which comes from BaseView.
     */
    interface IView extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        /**
         * Ends the calendar request's loading. It is called on success and on error alike.
         */
        void hideCalendarLoading();

        /** isfrom: the request came from paging the calendar before the month was known */
        void getServiceTime(Date serverTime, boolean isfrom);

        void getCalendarData(List<CalendarDataBean> dataList);

        /** errorCode 0: punched; 5: punched with a warning (msg); else refused (msg) */
        void getPlayCardDate(int errorCode, String msg, String adress);

        /**
         * Shown when the punch request is subscribed. The matching dismiss comes when it completes
         * or fails.
         */
        void showDaKiDialog();

        void dissDaKiDialog();

        void getPersonAttSuccess(PersonalAttBean personalAttBean);

        void getLastRecord(QueryAttendancePlayBean.ItemsBean bean);

        void getBadgeSuccess(BadgeBean badgeBean);
    }

    interface Presenter extends BasePresenter {

        /**
         * isfrom is handed back unchanged to IView.getServiceTime.
         */
        void getServiceTime(boolean isfrom);

        /** days from startTime (inclusive) to endTime (exclusive), "yyyy-M-dd" */
        void getCalendarData(String startTime, String endTime);

        void getLastRecord(String date);

        void getPersonalAttClass(String date);

        /**
         * The answer arrives through IView.getPlayCardDate, and failures through onLoadFail.
         */
        void getPlayCardDate(String macAddress, String deviceId, String version, String channel);

        void getBadgeQRcode(String macAddress);
    }
}
