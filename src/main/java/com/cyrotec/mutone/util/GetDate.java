package com.cyrotec.mutone.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Today's date and time as the older screens show them. */
public class GetDate {

    private static final String[] XINGQI = {"天", "一", "二", "三", "四", "五", "六"};

    /** Today's weekday as its Chinese numeral ("天" for Sunday, "一" … "六"). */
    public static String getXingqi() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes XINGQI from
        // 0.
        return XINGQI[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Today followed by a space, e.g. "2026-12-14 ", for a time to follow. */
    public static String StringData() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // default locale and time zone apply.
        return new SimpleDateFormat("yyyy-MM-dd ").format(new Date());
    }

    /** Today in words, e.g. "2026年12月14日". */
    public static String StringTime() {
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
    }
}
