/*
 * Wraps one date-time string, systemDateTime, with a getter and a setter.
 */
package com.cyrotec.mutone.home.attendance.mvp;

/**
 * Description:     服务器时间
 */

public class TimeBean {

    /**
     * Stored as raw text, so turning it into a date type is left to the caller.
     */
    private String systemDateTime;

    public String getSystemDateTime() {
        return systemDateTime;
    }

    public void setSystemDateTime(String systemDateTime) {
        this.systemDateTime = systemDateTime;
    }
}
