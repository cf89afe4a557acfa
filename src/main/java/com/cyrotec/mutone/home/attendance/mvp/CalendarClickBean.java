/*
 * Wraps a single Joda-Time LocalDate. It is set by the constructor and can be replaced through
 * setDate, and neither one checks for null.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import org.joda.time.LocalDate;

public class CalendarClickBean {
    private LocalDate date;

    public CalendarClickBean(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }
}
