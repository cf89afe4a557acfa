/*
 * Carries one Joda-Time LocalDate, passed to the constructor and changeable through setDate. A
 * null date is accepted without a check.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import org.joda.time.LocalDate;

public class CalendarLongPressEvent {
    /**
     * Joda-Time LocalDate is immutable, so sharing the instance cannot change the date held here.
     */
    private LocalDate date;

    public CalendarLongPressEvent(LocalDate date) {
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }
}
