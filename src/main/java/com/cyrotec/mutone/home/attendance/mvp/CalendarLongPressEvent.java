package com.cyrotec.mutone.home.attendance.mvp;

import org.b.a.t;

/**
 * Same shape as the click bean, kept as a separate type so a long press can be handled apart from
 * a tap.
 */
public class CalendarLongPressEvent {
    private t date;

    public CalendarLongPressEvent(t date) {
        this.date = date;
    }

    public t getDate() {
        return date;
    }

    public void setDate(t date) {
        this.date = date;
    }
}
