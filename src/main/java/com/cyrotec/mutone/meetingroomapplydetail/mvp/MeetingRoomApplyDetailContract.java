/*
 * Besides the list, the view has two separate progress states: loading and submitting. The
 * presenter loads a room's bookings between two times, cancels a booking by its id, and books a
 * room with a theme, times and a remark. Results come back through onCancelSuccess and
 * onBookSuccess.
 */
package com.cyrotec.mutone.meetingroomapplydetail.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.ArrayList;

/**
 * MVP contract of a meeting room's bookings for a day.
 */
public interface MeetingRoomApplyDetailContract {

    interface View2 extends BaseView<Presenter> {
        void showLoading();

        void hideLoading();

        void showSubmitting();

        void dismissSubmitting();

        void showRoomApplyList(ArrayList<RoomApplyDetailResponseBean> response);

        void onCancelSuccess(String message);

        void onBookSuccess();
    }

    interface Presenter extends BasePresenter {
        void loadRoomApplyList(int roomId, String startTime, String endTime);

        void cancelMeeting(int id);

        void bookMeeting(int roomId, String theme, String startTime, String endTime, String remark);
    }
}
