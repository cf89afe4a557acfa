/*
 * Pins input strings to output strings for the date helpers in TimeUtils, DateFormatter and
 * DateUtils. The first test covers server timestamps that use a T or a space separator. The second
 * covers month-end and month-count arithmetic, and the third covers inclusive day counts.
 */
package com.cyrotec.mutone.utils.date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Dates as the server sends them, and the periods the parking card and transfer forms compute. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    @Test
    public void serverTimesAreShownInTheListsFormats() {
        assertEquals("2019-03-05", TimeUtils.formatDate("2019-03-05T14:30:00.123"));
        assertEquals("2019-03-05 14:30", TimeUtils.formatTime("2019-03-05 14:30:00"));
        assertEquals("2019-03-05 14:30:00", TimeUtils.formatDateTime("2019-03-05T14:30:00"));
        assertEquals("14:30", DateFormatter.formatTime("2019-03-05T14:30:00"));
        assertEquals("2019-03-05 14:30", DateFormatter.formatDateTime("2019-03-05T14:30:00"));
        // hh is the 12-hour field of the pattern, so 14:30 comes out as 02:30, with no AM/PM
        // marker.
        assertEquals("2019-03-05 02:30:00", DateUtils.format("2019-03-05T14:30:00", "T", "yyyy-MM-dd hh:mm:ss"));
        // Input that cannot be parsed comes back unchanged, and null becomes an empty string.
        assertEquals("later", TimeUtils.formatDate("later"));
        assertEquals("", TimeUtils.formatDate(null));
    }

    @Test
    public void parkingPeriodsRunToTheEndOfTheMonth() {
        assertEquals("2020-02-29", DateUtils.toEndDate("2020-02-10"));
        // An unpadded month is accepted. 2019 is not a leap year, so February ends on the 28th,
        // against the 29th for 2020 above.
        assertEquals("2019-02-28", DateUtils.toEndDate("2019-2-1"));
        // Partial months count whole: March 15 to May 31 gives March, April and May, so 3.
        // December 2019 to December 2020 gives 13.
        assertEquals(3, DateUtils.monthsBetween("2019-03-15", "2019-05-31"));
        assertEquals(13, DateUtils.monthsBetween("2019-12-01", "2020-12-31"));
        // An end date before the start gives 0, never a negative count.
        assertEquals(0, DateUtils.monthsBetween("2019-05-01", "2019-03-31"));
        assertTrue(DateUtils.isBefore("2019-03-31", "2019-04-01"));
        // The comparison is strict: equal dates are not before each other.
        assertFalse(DateUtils.isBefore("2019-04-01", "2019-04-01"));
        // The month comes back zero-based, so March is 2, as in Calendar.MONTH.
        assertArrayEquals(new int[]{2019, 2, 5}, DateUtils.splitDate("2019-03-05"));
    }

    @Test
    public void transferDaysCountBothEnds() {
        assertTrue(DateFormatter.isValidRange("2020-01-01", "2020-01-01"));
        assertFalse(DateFormatter.isValidRange("2020-01-02", "2020-01-01"));
        // Both ends count: January 1 to January 3 is 3 days, a single day is 1, and a reversed
        // range is "0". The count is returned as a String.
        assertEquals("3", DateFormatter.getDays("2020-01-01", "2020-01-03"));
        assertEquals("1", DateFormatter.getDays("2020-01-01", "2020-01-01"));
        assertEquals("0", DateFormatter.getDays("2020-01-02", "2020-01-01"));
    }
}
