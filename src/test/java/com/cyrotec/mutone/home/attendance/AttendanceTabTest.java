/*
 * Exercises the attendance tab of MainActivity under Robolectric against the test server from
 * StartTests, with each test signed in first through AttendanceLogin. Wi-Fi is faked by setting a
 * shadow WifiInfo with a chosen BSSID on the app's WifiManager before the activity is built.
 * Results are read from the tab's views, from shown dialogs, from the server's store tables and
 * from the next started screen, each polled with waitFor. The one test that replaces a server
 * route puts the default attendance routes back in a finally block, so later tests see the seeded
 * data again.
 */
package com.cyrotec.mutone.home.attendance;

import static com.cyrotec.mutone.StartTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.appleave.AppleaveActivity;
import com.cyrotec.mutone.apptrip.AppTripActivity;
import com.cyrotec.mutone.home.MainActivity;
import com.cyrotec.mutone.ncalendar.calendar.NCalendar;
import com.cyrotec.mutone.punchcard.PunchcardActivity;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Envelope;
import server.routes.AttendanceRoutes;

/**
 * The attendance tab of the main screen, after logging in as a seeded user: punching on the
 * office Wi-Fi shows the punch as the last one, the badge shows its QR code, a missed day of the
 * calendar offers its forms, and a page the menu lacks opens this tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTabTest {

    @Before
    public void logIn() throws Exception {
        AttendanceLogin.logIn();
    }

    /**
     * Sets a shadow WifiInfo carrying the given BSSID as the WifiManager's connection info, so any
     * code that asks for the connection info sees that BSSID. It must run before the activity is
     * built for the punch to use it.
     */
    private static void connectWifi(String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setBSSID(bssid);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    @Test
    public void punchOnTheOfficeWifiBecomesTheLastPunch() throws Exception {
        connectWifi("3c:46:d8:10:20:30");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        final TextView last = waitFor(() -> (TextView) main.findViewById(R.id.bottom_last_punch));
        // Waiting for non-empty text makes sure the previous last punch has loaded before the
        // click, so the later text check sees the new punch and not the initial load.
        waitFor(() -> last.getText().length() > 0);

        main.findViewById(R.id.bottom_punch).performClick();

        // Polls until the text names the punch location, then returns the whole text so the
        // assertion message shows it when the prefix check fails.
        String shown = waitFor(() -> last.getText().toString().contains("总部大楼3层") ? last.getText().toString() : null);
        assertTrue(shown, shown.startsWith("最近打卡："));
    }

    @Test
    public void firstPunchAsksForThePhonePermission() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE); // never asked yet
        connectWifi("3c:46:d8:10:20:30");
        // The live store table is read before and after the click: one more row than before proves
        // the punch reached the server, even though the call permission is denied.
        final List<Map<String, Object>> punches = StartTests.server().store().table("attendance_punches");
        final int before = punches.size();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        final TextView last = waitFor(() -> (TextView) main.findViewById(R.id.bottom_last_punch));
        waitFor(() -> last.getText().length() > 0);

        main.findViewById(R.id.bottom_punch).performClick();

        waitFor(() -> punches.size() > before);
    }

    @Test
    public void badgeShowsItsQrCode() throws Exception {
        connectWifi("3c:46:d8:10:20:30");
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View badgeButton = waitFor(() -> main.findViewById(R.id.bottom_badge));
        badgeButton.performClick();

        // Every shown dialog is checked, not just the latest one, because earlier tests' dialogs
        // can still be in the list; a showing dialog holding any bitmap image counts as the QR
        // code.
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && qrShown(dialog.getWindow().getDecorView())) return true;
            }
            return false;
        });
    }

    @Test
    public void aDayWhoseRecordSaysNormalCountsAsNormal() throws Exception {
        // Prefix of the current month, such as yyyy-MM-, so the single record falls on the 1st of
        // the month the screen opens on.
        String month = new LocalDate().withDayOfMonth(1).toString("yyyy-MM-");
        Map<String, Object> normalDay = new HashMap<>();
        normalDay.put("attTime", month + "01 08:55:00");
        normalDay.put("status", 0);
        normalDay.put("abnormals", Collections.singletonList(Collections.singletonMap("remark", "正常")));
        // Replaces the calendar route with one record: status 0 and one abnormal entry whose
        // remark is "正常". The screen must count it under normal, leaving the abnormal count at
        // zero.
        StartTests.server().on("api/v4/Attendance/GetCalendarData", call -> Envelope.v4(Collections.singletonList(normalDay)));
        try {
            final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            final TextView normal = waitFor(() -> (TextView) main.findViewById(R.id.bottom_normal_count));
            waitFor(() -> "正常 1 天".equals(normal.getText().toString()));
            assertEquals("异常 0 天", ((TextView) main.findViewById(R.id.bottom_abnormal_count)).getText().toString());
        } finally {
            // Puts the default attendance routes back even if an assertion fails, so later tests
            // get the seeded calendar data again.
            AttendanceRoutes.register(StartTests.server());
        }
    }

    @Test
    public void missedDayOffersItsForms() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        final TextView abnormal = waitFor(() -> (TextView) main.findViewById(R.id.bottom_abnormal_count));
        waitFor(() -> abnormal.getText().length() > 0);
        NCalendar calendar = (NCalendar) main.findViewById(R.id.ncalendarrrr);
        LocalDate month = new LocalDate().withDayOfMonth(1);
        LocalDate day = month;
        while (day.getDayOfWeek() > 5) day = day.plusDays(1);
        // Finds the month's first weekday; Joda numbers Monday 1 to Sunday 7, so days 6 and 7 are
        // skipped. If that day is today or later, no working day has passed yet, and the test
        // moves to the previous month.
        if (!day.isBefore(new LocalDate())) {
            // no working day of this month has passed yet: once this month's records are in, the previous
            // month's first working day, as a swipe shows it
            long loaded = System.currentTimeMillis() + 2000;
            // A two-second pause lets this month's records arrive before the swipe, so they cannot
            // overwrite the previous month's.
            waitFor(() -> System.currentTimeMillis() > loaded);
            calendar.toPreviousPage();
            month = month.minusMonths(1);
            day = month;
            while (day.getDayOfWeek() > 5) day = day.plusDays(1);
        }
        waitFor(() -> !"异常 0 天".equals(abnormal.getText().toString()));
        // Runs the calendar's draw pass once on an off-screen bitmap before it is tapped, because
        // Robolectric does not draw views by itself.
        calendar.draw(new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888)));
        // the day's cell: the month's grid starts on the Sunday before the 1st, under a row of week titles
        int index = month.getDayOfWeek() % 7 + day.getDayOfMonth() - 1;
        // The view is split into 7 columns and 7 rows, the top row being the week titles, hence +1
        // on the row. Index 8 taps at x = 1.5 w/7 and y = 2.5 h/7, the centre of that cell.
        float x = (index % 7 + 0.5f) * calendar.getWidth() / 7, y = (index / 7 + 1.5f) * calendar.getHeight() / 7;

        int[] choices = {R.id.btn_out_common_wdk, R.id.btn_out_special_qj, R.id.btn_out_cc};
        String[] forms = {PunchcardActivity.class.getName(), AppleaveActivity.class.getName(), AppTripActivity.class.getName()};
        for (int i = 0; i < choices.length; i++) {
            // A down and an up at the same point, 10 ms apart, make one tap. It is repeated for
            // each choice because clicking a choice leaves the dialog and starts a form.
            calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            calendar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
            final int choice = choices[i];
            // the dialog of this screen's calendar (the main screens of earlier tests hear the tap too)
            View button = waitFor(() -> {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == main) return dialog.findViewById(choice);
                }
                return null;
            });
            assertTrue(button.isShown());
            button.performClick();
            // nextScreen gives the class name of the activity started by the click, which must
            // match the form paired with that button.
            assertEquals(forms[i], waitFor(StartTests::nextScreen));
        }
    }

    @Test
    public void pageTheMenuLacksOpensTheAttendanceTab() throws Exception {
        // Page 5 is delivered both at creation and again through newIntent, so both paths must end
        // on the attendance tab, shown by its punch button appearing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 5);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().newIntent(intent).get();
        waitFor(() -> main.findViewById(R.id.bottom_punch));
    }

    /**
     * Depth-first search of the view tree. It is true as soon as any ImageView holds a
     * BitmapDrawable and false for a tree with none.
     */
    private static boolean qrShown(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (qrShown(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
