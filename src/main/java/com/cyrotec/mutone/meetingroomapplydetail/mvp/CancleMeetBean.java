package com.cyrotec.mutone.meetingroomapplydetail.mvp;

/**
 * Event posted when a booking of the given date was cancelled or made, so that the room list of
 * that date reloads.
 */
public class CancleMeetBean {
    private final String message;
    /**
     * Must have the same yyyy-MM-dd form as MeetRoomFragment's date. Otherwise the equals check
     * there never matches and no reload happens.
     */
    private final String date;

    public CancleMeetBean(String message, String date) {
        this.message = message;
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
