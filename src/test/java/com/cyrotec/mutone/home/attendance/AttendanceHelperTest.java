/*
 * Checks AttendanceHelper's static calendar functions and CalendarStrings.formatDay directly, with
 * no server involved. The day helper builds a CalendarDataBean from a timestamp, a status and any
 * number of abnormal remarks.
 */
package com.cyrotec.mutone.home.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyrotec.mutone.home.attendance.mvp.AbnormalBean;
import com.cyrotec.mutone.home.attendance.mvp.AttendanceHelper;
import com.cyrotec.mutone.home.attendance.mvp.CalendarDataBean;
import com.cyrotec.mutone.ncalendar.utils.CalendarStrings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The calendar rules of the attendance tab: which days are listed as abnormal, and which day a tap
 * selects for a missed-punch application.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceHelperTest {

    /**
     * An abnormals list is always set, left empty when no remarks are given, so the helper
     * receives an empty list rather than null.
     */
    private static CalendarDataBean day(String attTime, int status, String... remarks) {
        CalendarDataBean bean = new CalendarDataBean();
        bean.setAttTime(attTime);
        bean.setStatus(status);
        List<CalendarDataBean.AbnormalsBean> abnormals = new ArrayList<>();
        for (String remark : remarks) {
            CalendarDataBean.AbnormalsBean abnormal = new CalendarDataBean.AbnormalsBean();
            abnormal.setRemark(remark);
            abnormals.add(abnormal);
        }
        bean.setAbnormals(abnormals);
        return bean;
    }

    @Test
    public void abnormalListHoldsOnlyDaysWithAbnormals() {
        List<AbnormalBean> rows = AttendanceHelper.getAbnormalBeanData(Arrays.asList(
                day("2026-12-01 08:55:00", 0),
                day("2026-12-02 09:20:00", 2, "迟到", "早退"),
                day("2026-12-03 00:00:00", 1, "未打卡")));

        // The first day has no remarks and is dropped. The other two keep their order, with each
        // date cut to month and day and the two remarks joined by a full-width comma.
        assertEquals(2, rows.size());
        assertEquals("12-02", rows.get(0).getDate());
        assertEquals("迟到，早退", rows.get(0).getRemark());
        assertEquals("12-03", rows.get(1).getDate());
    }

    @Test
    public void tapSelectsOnlyDaysThatHaveARecord() {
        List<CalendarDataBean> month = Arrays.asList(day("2026-12-07 00:00:00", 1, "未打卡"));

        assertEquals("7", AttendanceHelper.onClickDay(new LocalDate(2026, 12, 7), month));
        // Day 8 has no record in the month list, so the tap selects nothing and returns null,
        // while day 7 returns its day number without a leading zero.
        assertNull(AttendanceHelper.onClickDay(new LocalDate(2026, 12, 8), month));
        assertEquals("2026-12-07", AttendanceHelper.getDayTime(new LocalDate(2026, 12, 7)));
    }

    @Test
    public void formatDayDropsTheLeadingZeroAndRejectsShortTimes() {
        assertEquals("7", CalendarStrings.formatDay("2026-12-07 09:00:00"));
        assertEquals("17", CalendarStrings.formatDay("2026-12-17"));
        // A string too short to hold a full date yields an empty string instead of a day.
        assertEquals("", CalendarStrings.formatDay("12-07"));
    }
}
