/*
 * Binds the meeting-files view to its presenter. Each presenter request takes a token and a
 * parameter map, and the view gets a start and an end callback around each request plus a success
 * result.
 */
package com.cyrotec.mutone.zone.MeetingList.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.HashMap;

/**
 * The files of a meeting: list, mailing a file, and pushing it to everyone.
 */
public interface MeetingListContract {

    interface View extends BaseView<Presenter> {
        void onLoadSuccess(MeetingListBean result);
        void onSendEmailSuccess(String result);
        void onPushSuccess(String result);
        /**
         * Push is the only request with a failure callback of its own in this contract.
         */
        void onPushFail(String result);
        void onLoadStart();
        void onLoadEnd();
        void onSendEmailStart();
        void onSendEmailEnd();
        void onOperationStart();
        void onOperationEnd();
    }

    interface Presenter extends BasePresenter {
        void loadMeetingList(String token, HashMap<String, Object> params);

        void sendEmail(String token, HashMap<String, Object> params);

        void switchPushStatus(String token, HashMap<String, Object> params);
    }
}
