package com.cyrotec.mutone.queryattendance.utils;

/**
 * The date range ("yyyy-MM-dd") the query screen posts to its pages.
 */
public class EventBusBean {

    private String startTime;
    private String endTime;

    /**
     * Both dates are stored as given; no format check happens here.
     */
    public EventBusBean(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
