/*
 * Runs ReminderActivity under a plain Application, so the app's own application class is not used,
 * and drives its on-duty switch. The time chosen in the dialog must show in tv_onduty and be
 * stored under sp_dutyreminder. It must also schedule a daily alarm whose firing leads to a
 * notification on weekdays. The second test checks that a restored switch, tapped again, clears
 * the text and cancels the alarm on the shared AlarmManager.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.StartTests;
import com.cyrotec.mutone.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Setting the on-duty reminder: the chosen time is kept (where the auto-punch service reads it) and a daily alarm set,
 * which reaches the duty-reminder receiver when it goes off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderActivityTest {

    @Test
    public void keepsTheOnDutyReminderTime() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().visible().get();
        // Turning the switch on opens the time picker dialog.
        StartTests.tap(activity.findViewById(R.id.switchbutton_on));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        picker.setCurrentHour(8);
        picker.setCurrentMinute(30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive button posted to the main thread before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Hours and minutes are zero-padded inside parentheses.
        assertEquals("(08:30)", ((TextView) activity.findViewById(R.id.tv_onduty)).getText().toString());
        // -1 is the default returned when nothing was stored.
        assertEquals(8, SharedPreferencesUtils.getData(activity, "sp_dutyreminder", "onduty_hour", -1));
        assertEquals(30, SharedPreferencesUtils.getData(activity, "sp_dutyreminder", "onduty_minute", -1));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm gives the earliest alarm still scheduled, or null when there is
        // none.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // A repeating alarm with a one-day interval.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // the alarm names the app (Android 8+ hands manifest receivers no implicit broadcast); when it
        // goes off, the receiver rings on working days
        assertEquals(activity.getPackageName(), shadowOf(alarm.operation).getSavedIntent().getPackage());
        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The expected count depends on the day the test runs: no notification on Saturday or
        // Sunday.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        boolean workday = day != Calendar.SATURDAY && day != Calendar.SUNDAY;
        List<Notification> shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(workday ? 1 : 0, shown.size());
        if (workday) assertEquals("考勤时间到了", shown.get(0).tickerText.toString());
    }

    @Test
    public void aRestoredOnDutyReminderSwitchedOffRingsNoMore() {
        ReminderActivity first = Robolectric.buildActivity(ReminderActivity.class).setup().visible().get();
        StartTests.tap(first.findViewById(R.id.switchbutton_on));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Accepts whatever time the picker shows by default.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlarmManager alarms = (AlarmManager) first.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

        // A second instance must restore the switch as on, so the tap below turns it off.
        ReminderActivity again = Robolectric.buildActivity(ReminderActivity.class).setup().visible().get();
        StartTests.tap(again.findViewById(R.id.switchbutton_on));

        // Switching off clears the shown time.
        assertEquals("", ((TextView) again.findViewById(R.id.tv_onduty)).getText().toString());
        // The AlarmManager fetched through the first activity now has nothing scheduled.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }
}
