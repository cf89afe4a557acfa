/*
 * Wraps a single Joda-Time LocalDate in a mutable holder, set by the constructor or setter and
 * read with getDate.
 */
package com.cyrotec.mutone.queryattendance.mvp;

import org.joda.time.LocalDate;

public class SelectDateClickBean {

    private LocalDate date;

    public SelectDateClickBean(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }
}
