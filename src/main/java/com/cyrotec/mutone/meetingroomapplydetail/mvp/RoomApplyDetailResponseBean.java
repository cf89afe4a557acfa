/*
 * Holds one booking as the room apply list request returns it, exposed through read-only getters.
 * No constructor or setter here sets any field, so the values come only from how the response is
 * turned into this object. Its id is an int, the same type that cancelMeeting takes.
 */
package com.cyrotec.mutone.meetingroomapplydetail.mvp;

/**
 * One booking of a meeting room, as the booking detail list shows it.
 */
public class RoomApplyDetailResponseBean {
    private int id;
    private int status;
    private boolean isCurrentLoginBook;
    /**
     * Both times stay strings in whatever form the server sent; nothing in this class parses or
     * compares them.
     */
    private String startTime;
    private String endTime;
    private String subject;
    private String bookerName;
    private String bookerPhone;
    private String bookerDepartmentName;
    private String bookerCompanyName;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCurrentLoginBook() {
        return isCurrentLoginBook;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getBookerName() {
        return bookerName;
    }

    public String getBookerPhone() {
        return bookerPhone;
    }

    public String getBookerDepartmentName() {
        return bookerDepartmentName;
    }

    public String getBookerCompanyName() {
        return bookerCompanyName;
    }
}
