/*
 * Robolectric tests that book meeting room spans through the apply detail screen, then check the
 * fake server's meeting_bookings table and the screen. The book helpers open the screen with the
 * extras the room list would pass. When asked to, they move the calendar to another day by posting
 * a SelectDateClickBean on the EventBus, and then fill in and confirm the booking dialog. Each
 * test waits for the booked theme, or the server's refusal, to appear on screen before reading the
 * store. It then compares row counts or the last row's startTime, which joins the booked day with
 * the 10:00:00 start.
 */
package com.cyrotec.mutone.meetingroomapplydetail;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.queryattendance.mvp.SelectDateClickBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Booking a meeting room from a room's time span: the booking dialog filled and confirmed; the
 * server holds it and the day's bookings show it. A second booking of the same span is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomApplyDeatilActivityTest {
    /**
     * Tomorrow as yyyy-MM-dd, computed once as now plus 86400000 ms (one day) in the default time
     * zone; this is the day the plain book helper books.
     */
    private static final String TOMORROW = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));

    @BeforeClass
    public static void startServer() {
        StartTests.server();
    }

    @Before
    public void signIn() throws Exception {
        StartTests.signIn("MT001", "10001", "123456");
    }

    /** Opens room 1's 10:00-11:00 span of tomorrow, as the room list does, and books it with that theme. */
    private static MeetingRoomApplyDeatilActivity book(String theme) throws Exception {
        // Passing null as the day skips the calendar step, so the booking is made for TOMORROW.
        return book(theme, null);
    }

    /** As above, with another day picked in the calendar first (when day is not null), which the dialog shows. */
    private static MeetingRoomApplyDeatilActivity book(String theme, String day) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetingRoomApplyDeatilActivity.class)
                .putExtra("roomId", 1).putExtra("roomName", "第一会议室").putExtra("date", TOMORROW)
                .putExtra("roomApplyStartTime", "10:00:00").putExtra("roomApplyEndTime", "11:00:00");
        MeetingRoomApplyDeatilActivity screen = Robolectric.buildActivity(MeetingRoomApplyDeatilActivity.class, intent).setup().visible().get();
        // Lets pending main-thread work and server replies finish, so the screen has loaded the
        // span before the calendar event or the click arrives.
        StartTests.settle();
        if (day != null) {
            // The calendar pick is simulated by posting the event the calendar would post; the
            // screen is expected to switch its day to it.
            EventBus.getDefault().post(new SelectDateClickBean(LocalDate.parse(day)));
            StartTests.settle();
        }
        screen.findViewById(R.id.order_meet_details_bt).performClick();
        // The booking dialog is taken to be the latest dialog, so nothing else may open a dialog
        // between the click and this line.
        Dialog order = ShadowDialog.getLatestDialog();
        ((TextView) order.findViewById(R.id.dialog_meet_order_theme)).setText(theme);
        ((TextView) order.findViewById(R.id.dialog_meet_order_startTime)).setText("10:00");
        ((TextView) order.findViewById(R.id.dialog_meet_order_endTime)).setText("11:00");
        if (day != null) {
            // The dialog's time label must show the day picked in the calendar, after the 时间:
            // prefix, rather than the date in the intent.
            assertEquals("时间:" + day, ((TextView) order.findViewById(R.id.dialog_meet_order_time)).getText().toString());
        }
        order.findViewById(R.id.dialog_meet_order_bt_ok).performClick();
        return screen;
    }

    @Test
    public void aBookedSpanIsStoredAndShownInTheDaysBookings() throws Exception {
        // Counting before the booking lets the test assert exactly one new row, whatever earlier
        // tests have left in the table.
        int before = StartTests.server().store().table("meeting_bookings").size();
        MeetingRoomApplyDeatilActivity screen = book("周例会");

        waitFor(() -> StartTests.shownTexts(screen).contains("周例会"));
        List<Map<String, Object>> bookings = StartTests.server().store().table("meeting_bookings");
        assertEquals(before + 1, bookings.size());
        // The stored start joins the booked day and the span start: tomorrow's date, a space, then
        // 10:00:00.
        assertEquals(TOMORROW + " 10:00:00", bookings.get(bookings.size() - 1).get("startTime"));
    }

    @Test
    public void theDayPickedInTheCalendarIsTheDayBooked() throws Exception {
        // Two days ahead (2 × 86400000 ms), so it differs from the intent's date, and a matching
        // stored start shows that the calendar pick wins.
        String later = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 2 * 86400000L));
        MeetingRoomApplyDeatilActivity screen = book("项目复盘", later);

        waitFor(() -> StartTests.shownTexts(screen).contains("项目复盘"));
        List<Map<String, Object>> bookings = StartTests.server().store().table("meeting_bookings");
        assertEquals(later + " 10:00:00", bookings.get(bookings.size() - 1).get("startTime"));
    }

    @Test
    public void aSpanAlreadyBookedIsRefusedWithTheServersMessage() throws Exception {
        // The table is emptied first so that bookings of the same span left by earlier tests
        // cannot get the first booking here refused as well.
        StartTests.server().store().table("meeting_bookings").clear();
        MeetingRoomApplyDeatilActivity first = book("周例会");
        waitFor(() -> StartTests.shownTexts(first).contains("周例会"));
        int booked = StartTests.server().store().table("meeting_bookings").size();

        MeetingRoomApplyDeatilActivity screen = book("需求评审");

        waitFor(() -> StartTests.shownTexts(screen).contains("该时间段已被预定"));
        // The refused second booking must add no row, so the count stays where it was after the
        // first booking.
        assertEquals(booked, StartTests.server().store().table("meeting_bookings").size());
    }
}
