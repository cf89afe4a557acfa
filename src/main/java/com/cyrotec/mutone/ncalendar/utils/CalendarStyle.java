package com.cyrotec.mutone.ncalendar.utils;

import android.graphics.Color;

/**
 * Colours and sizes (px) that the calendar views draw with.
 */
public class CalendarStyle {

    /**
     * Shared by all calendar views. NCalendar copies some of these into its paints when built, so
     * a later change reaches only views created afterwards.
     */
    public static int normalTextColor = Color.parseColor("#333333");
    public static int selectTextColor = Color.WHITE;
    public static int weekendColor = Color.parseColor("#999999");

    public static float normalTextSize = 36;
    public static float selectTextSize = 36;
    public static float pointTextSize = 20;

    /** colour of the mark under a day with an abnormal record */
    public static int pointColor = Color.parseColor("#F5A623");

    public static boolean showLunar = false;
    public static float lunarTextSize = 24;
    public static int lunarColor = Color.parseColor("#999999");
    public static int holidayColor = Color.parseColor("#E05050");
    public static float holidayTextSize = 24;
    public static boolean showHoliday = false;

    public static int titleColor = Color.parseColor("#666666");
    /**
     * An int, unlike the other sizes; NCalendar hands it to setTextSize as px.
     */
    public static int titleTextSize = 32;

    /** background of the selected day */
    public static int selectCircleColor = Color.parseColor("#2D8CF0");
}
