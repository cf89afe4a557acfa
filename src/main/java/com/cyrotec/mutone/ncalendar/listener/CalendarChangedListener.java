package com.cyrotec.mutone.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * Told by NCalendar whenever it shows another month (the date is a day of the month shown).
 */
public interface CalendarChangedListener {

    /**
     * Hosts that follow the month through NCalendarScrollListener.showMonth need not handle this.
     */
    default void onCalendarChanged(LocalDate calendarDate) {
    }
}
