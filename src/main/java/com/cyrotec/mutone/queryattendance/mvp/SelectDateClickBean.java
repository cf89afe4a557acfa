package com.cyrotec.mutone.queryattendance.mvp;

import org.b.a.t;

/**
 * Holds the date that was tapped, as a t value.
 */
public class SelectDateClickBean {

    private t date;

    public SelectDateClickBean(t date) {
        this.date = date;
    }

    public t getDate() {
        return date;
    }

    public void setDate(t date) {
        this.date = date;
    }
}
