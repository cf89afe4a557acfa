package com.cyrotec.mutone.home.attendance.mvp;

import org.b.a.t;

/**
 * Wraps the tapped date so it can be passed along as a single object.
 */
public class CalendarClickBean {
    private t date;

    public CalendarClickBean(t date) {
        this.date = date;
    }

    public t getDate() {
        return date;
    }

    public void setDate(t date) {
        this.date = date;
    }
}
