package com.cyrotec.mutone.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * Told by NCalendar when the user pages it: the month now shown, then which way it moved.
 */
public interface NCalendarScrollListener {

    /**
     * Called first, with the first day of the newly shown month.
     */
    void showMonth(LocalDate date);

    /**
     * Called after showMonth when paging back succeeds.
     */
    void loadPreviousMonthData();

    void loadNextMonthData();
}
