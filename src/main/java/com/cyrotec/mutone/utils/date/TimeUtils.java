package com.cyrotec.mutone.utils.date;

import java.util.Date;

/**
 * Times of messages and trips as the lists show them. A value that is no date is shown as it came
 * ("" for null).
 */
public class TimeUtils {

    /** yyyy-MM-dd */
    public static String formatDate(String value) {
        return show(value, "yyyy-MM-dd");
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatTime(String value) {
        return show(value, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime(String value) {
        return show(value, "yyyy-MM-dd HH:mm:ss");
    }

    private static String show(String value, String pattern) {
        if (value == null) return "";
        Date date = DateUtils.parse(value);
        // A date without a time formats as 00:00, and "2019-03-05T14:30:00" gives "2019-03-05" in
        // formatDate.
        return date == null ? value : DateUtils.format(date, pattern);
    }
}
