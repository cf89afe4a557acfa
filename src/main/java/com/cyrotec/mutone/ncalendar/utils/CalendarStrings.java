package com.cyrotec.mutone.ncalendar.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Texts and sizes for the calendar views.
 */
public class CalendarStrings {

    /**
     * Seven titles in grid order, Sunday first, as NCalendar lays out its weeks.
     */
    private static final String[] WEEK_TITLES = {"日", "一", "二", "三", "四", "五", "六"};

    public static List<String> getWeekTitles(Context context) {
        // Arrays.asList is fixed-size: callers cannot add or remove titles.
        return Arrays.asList(WEEK_TITLES);
    }

    /**
     * Lunar day names are drawn only when CalendarStyle.showLunar is on; the app leaves it off.
     */
    public static List<String> getLunarNames(Context context) {
        return new ArrayList<>();
    }

    /**
     * The day of month of a "yyyy-MM-dd..." time, without a leading zero: "2020-03-07 09:00" gives
     * "7". Anything shorter gives "".
     */
    public static String formatDay(String attTime) {
        if (TextUtils.isEmpty(attTime) || attTime.length() < 10) {
            return "";
        }
        // Characters 8 and 9 must be digits, or parseInt throws NumberFormatException.
        return String.valueOf(Integer.parseInt(attTime.substring(8, 10)));
    }

    public static float dp2px(Context context, float dp) {
        // dp times screen density: 40 dp at density 3 is 120 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
