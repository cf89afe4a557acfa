/*
 * A plain mutable holder with a getter and setter for each field and no validation; every field
 * reads as null until it is set.
 */
package com.cyrotec.mutone.overworkapply.mvp;

/**
 * The draft of an overtime request: its four text fields, kept by CacheUtil.
 */
public class OverWorkCacheBean {
    private String startDate;
    private String endDate;
    private String reason;
    /**
     * Kept as a String like the other three fields; nothing here parses or checks it.
     */
    private String times;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
