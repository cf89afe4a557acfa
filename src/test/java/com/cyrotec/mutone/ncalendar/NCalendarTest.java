package com.cyrotec.mutone.ncalendar;

import static org.junit.Assert.assertEquals;

import com.cyrotec.mutone.ncalendar.calendar.NCalendar;
import com.cyrotec.mutone.ncalendar.listener.NCalendarScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The attendance calendar pages only within its date range, and tells its host each page it
 * shows, so the host loads that month.
 */
@RunWith(RobolectricTestRunner.class)
public class NCalendarTest {

    @Test
    public void pagesStayInsideTheDateRange() {
        NCalendar calendar = new NCalendar(RuntimeEnvironment.getApplication());
        final List<String> calls = new ArrayList<>();
        // The range spans parts of November and December 2026. The expected "show 12" first entry
        // means December is the page shown when the listener is set.
        calendar.setDateRange("2026-11-15", "2026-12-14");
        calendar.setOnCalendarScrollListener(new NCalendarScrollListener() {
            @Override
            public void showMonth(LocalDate date) {
                calls.add("show " + date.getMonthOfYear());
            }

            @Override
            public void loadPreviousMonthData() {
                calls.add("previous");
            }

            @Override
            public void loadNextMonthData() {
                calls.add("next");
            }
        });

        calendar.toNextPage();      // January is after the range: nothing happens
        calendar.toPreviousPage();  // November
        calendar.toPreviousPage();  // October is before the range: nothing happens

        // A page inside the range reports its month and then asks for data: November gives "show
        // 11" and then "previous". Pages outside the range add nothing.
        assertEquals("[show 12, show 11, previous]", calls.toString());
    }
}
