/*
 * Checks StatisticsActivity's month summary against a replaced calendar route that returns two
 * records for the current month: a normal one on the 1st and a status-1 one on the 2nd. The test
 * reads the two counts from their TextViews and the calendar's marked days from CalendarView's
 * private pointList field through reflection.
 */
package com.cyrotec.mutone.home.attendance.statistics;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.home.attendance.AttendanceLogin;
import com.cyrotec.mutone.ncalendar.view.CalendarView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Envelope;

/** The attendance statistics of a month: its normal and abnormal day counts and the calendar's marks. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    /**
     * Builds one calendar record in the shape the route returns: attTime, status, and a
     * one-element abnormals list whose only entry carries the remark.
     */
    private static Map<String, Object> day(String attTime, int status, String remark) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("attTime", attTime);
        row.put("status", status);
        row.put("abnormals", Collections.singletonList(Collections.singletonMap("remark", remark)));
        return row;
    }

    @Test
    public void aDayWhoseRecordSaysNormalCountsAsNormal() throws Exception {
        AttendanceLogin.logIn();
        String month = new LocalDate().withDayOfMonth(1).toString("yyyy-MM-");
        // The route is replaced before the activity is built, so its first load already gets these
        // two records.
        StartTests.server().on("api/v4/Attendance/GetCalendarData", call -> Envelope.v4(Arrays.asList(
                day(month + "01 08:55:00", 0, "正常"), day(month + "02 00:00:00", 1, "未打卡"))));

        StatisticsActivity statistics = Robolectric.buildActivity(StatisticsActivity.class).setup().visible().get();
        TextView normal = statistics.findViewById(R.id.image_upload);
        TextView abnormal = statistics.findViewById(R.id.qq_share);
        // Only the abnormal count is awaited; the normal count is then read at once, so both are
        // expected to be filled by the same load.
        waitFor(() -> abnormal.getText().length() > 0);
        assertEquals("1", normal.getText().toString());
        assertEquals("1", abnormal.getText().toString());
        Field marks = CalendarView.class.getDeclaredField("pointList");
        marks.setAccessible(true);
        // The only mark must be "2", the day of the month of the status-1 record; the normal day
        // on the 1st gets no mark.
        assertEquals(Collections.singletonList("2"), marks.get(statistics.findViewById(R.id.sweep_ok)));
    }
}
