package com.cyrotec.mutone.utils.date;

import java.util.Date;

/**
 * The server's clock (its "SystemDateTime" text) as a Date or as milliseconds, and month titles.
 */
public class DateFormatUtil {

    /** The date the server's time text holds; null when it holds none. */
    public static Date parseDate(String value) {
        return DateUtils.parse(value);
    }

    /** Milliseconds since 1970 of the server's time text; 0 when it holds no date. */
    public static long stringToMillis(String value) {
        Date date = DateUtils.parse(value);
        // A result of 0 also stands for "no date", so the instant 1970-01-01 00:00 UTC cannot be
        // told apart from it.
        return date == null ? 0 : date.getTime();
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /** The title of a month (1-12) in the attendance calendar: "3月". */
    public static String formatMonth(int month) {
        return month + "月";
    }
}
