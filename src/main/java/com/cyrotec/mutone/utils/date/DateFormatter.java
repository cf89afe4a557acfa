package com.cyrotec.mutone.utils.date;

import java.util.Date;

/**
 * Meeting-room bookings and transfer periods: times of day, "date time" texts and whole-day spans.
 */
public class DateFormatter {

    /** HH:mm of a date-time value; the value as it came when it is no date ("" for null). */
    public static String formatTime(String value) {
        if (value == null) return "";
        Date date = DateUtils.parse(value);
        return date == null ? value : DateUtils.format(date, "HH:mm");
    }

    /** "yyyy-MM-dd HH:mm", one space between date and time. */
    public static String formatDateTime(String value) {
        if (value == null) return "";
        Date date = DateUtils.parse(value);
        // When parsing fails, the T is still replaced, so an unreadable server time shows with a
        // space.
        return date == null ? value.replace('T', ' ') : DateUtils.format(date, "yyyy-MM-dd HH:mm");
    }

    /** True when both are dates and the end is not before the start. */
    public static boolean isValidRange(String start, String end) {
        Date from = DateUtils.parse(start), to = DateUtils.parse(end);
        // Equal start and end times count as a valid range.
        return from != null && to != null && !to.before(from);
    }

    /** The days from start to end, both counted ("2020-01-01" to "2020-01-03" is "3"); "0" for no valid range. */
    public static String getDays(String start, String end) {
        if (!isValidRange(start, end)) return "0";
        // Both ends are cut down to their date, so the time of day does not change the count.
        Date from = DateUtils.parse(DateUtils.formatDate(start, "T"));
        Date to = DateUtils.parse(DateUtils.formatDate(end, "T"));
        // Rounding absorbs 23- and 25-hour days at daylight-saving changes. Two days apart plus
        // one gives "3".
        long days = Math.round((to.getTime() - from.getTime()) / (24 * 60 * 60 * 1000.0)) + 1;
        return String.valueOf(days);
    }
}
