package com.cyrotec.mutone.home.attendance.mvp;

import android.app.Activity;
import android.text.TextUtils;

import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.websocket.mvp.UserBean;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * Rules of the attendance tab that need no view: the abnormal-days list, the day a calendar tap
 * selects, the date sent for a day's shift, and the lottery messages that reach the tab.
 */
public class AttendanceHelper {

    /**
     * One row for each day that has abnormal records: its "MM-dd" and its remarks joined by "，".
     */
    public static List<AbnormalBean> getAbnormalBeanData(List<CalendarDataBean> records) {
        // Null input gives an empty list, never null.
        List<AbnormalBean> rows = new ArrayList<>();
        if (records == null) {
            return rows;
        }
        for (CalendarDataBean record : records) {
            List<CalendarDataBean.AbnormalsBean> abnormals = record.getAbnormals();
            // Days without abnormal records get no row, so the list can be shorter than the month.
            if (abnormals == null || abnormals.isEmpty()) {
                continue;
            }
            StringBuilder remark = new StringBuilder();
            for (CalendarDataBean.AbnormalsBean abnormal : abnormals) {
                // Separators go only between remarks: [a, b] gives "a，b". A null remark appends
                // "null".
                if (remark.length() > 0) {
                    remark.append("，");
                }
                remark.append(abnormal.getRemark());
            }
            String time = record.getAttTime();
            // Chars 5..9 of "yyyy-MM-dd HH:mm:ss" are "MM-dd". Shorter or null times pass through
            // unchanged.
            String date = time != null && time.length() >= 10 ? time.substring(5, 10) : time;
            rows.add(new AbnormalBean(date, remark.toString()));
        }
        return rows;
    }

    /**
     * The day of month (no leading zero) of a tapped day that has a record, else null.
     */
    public static String onClickDay(LocalDate date, List<CalendarDataBean> records) {
        // Only the day of month is compared. The record's month and year are not.
        if (date == null || records == null) {
            return null;
        }
        // The record's day is compared as a number, so "08" in attTime matches day 8.
        String day = String.valueOf(date.getDayOfMonth());
        for (CalendarDataBean record : records) {
            String time = record.getAttTime();
            if (time != null && time.length() >= 10
                    && String.valueOf(Integer.parseInt(time.substring(8, 10))).equals(day)) {
                return day;
            }
        }
        return null;
    }

    /** "yyyy-MM-dd" of the day */
    public static String getDayTime(LocalDate date) {
        return date.toString("yyyy-MM-dd");
    }

    /**
     * A lottery round that names another winner than the last one closes the screens of the last
     * round.
     */
    public static void dealWithUserBean(UserBean userBean, Activity activity) {
        if (userBean == null || activity == null) {
            return;
        }
        String gradeCode = userBean.getGradeCode();
        // An empty grade code never closes anything. The screens are closed by these class names.
        if (!TextUtils.isEmpty(gradeCode) && !gradeCode.equals(userBean.getLastRoundGradeCode())) {
            ActivityUtils.killActivity("WinningActivity");
            ActivityUtils.killActivity("ResultActivity");
        }
    }
}
