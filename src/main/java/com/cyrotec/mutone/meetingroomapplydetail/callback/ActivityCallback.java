package com.cyrotec.mutone.meetingroomapplydetail.callback;

/**
 * Hands the booking that the activity's booking dialog collected to the fragment's presenter.
 */
public interface ActivityCallback {
    /**
     * Takes its arguments in the same order as
     * MeetingRoomApplyDetailContract.Presenter.bookMeeting.
     */
    void onBookRoom(int roomId, String theme, String startTime, String endTime, String remark);
}
