/*
 * Pairs the summary view's callbacks with the presenter requests that produce them; each request
 * takes a token and a parameter map.
 */
package com.cyrotec.mutone.zone.MeetingSummary.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;

/**
 * Meeting summaries of a space: list, mailing one and marking it read.
 */
public interface MeetingSummaryContract {

    /**
     * Inside this interface, MeetingSummaryPresenter names the nested presenter interface, not the
     * class of the same name in this package.
     */
    interface MeetingSummaryView extends BaseView<MeetingSummaryPresenter> {
        void onSummaryLoaded(MeetingSummaryBean bean);
        void onEmailSent(String value);
        void onRead(String value);
        void showLoading();
        void hideLoading();
        void showSendingProgress();
        void dismissSendingProgress();
    }

    interface MeetingSummaryPresenter extends BasePresenter {
        void getMeetingSummary(String token, HashMap<String, Object> params);

        void sendEmail(String token, HashMap<String, Object> params);

        void readMeetingSummary(String token, HashMap<String, Object> params);
    }
}
