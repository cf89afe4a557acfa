package com.cyrotec.mutone.home.attendance.mvp;

/**
 * Asks the attendance calendar to page: left for the previous month, else the next one.
 */
public class CalendarScrollBean {

    /**
     * true pages back one month, false pages forward one.
     */
    private boolean left;

    public CalendarScrollBean(boolean left) {
        this.left = left;
    }

    public boolean isLeft() {
        return left;
    }
}
