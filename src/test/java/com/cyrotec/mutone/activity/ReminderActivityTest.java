package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/** Setting the on-duty reminder: the chosen time is kept (where the auto-punch service reads it) and a daily alarm set. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderActivityTest {

    @Test
    public void keepsTheOnDutyReminderTime() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        ((CompoundButton) activity.findViewById(R.id.switchbutton_on)).setChecked(true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        picker.setCurrentHour(8);
        picker.setCurrentMinute(30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("(08:30)", ((TextView) activity.findViewById(R.id.tv_onduty)).getText().toString());
        assertEquals(8, SharedPreferencesUtils.getData(activity, "sp_dutyreminder", "onduty_hour", -1));
        assertEquals(30, SharedPreferencesUtils.getData(activity, "sp_dutyreminder", "onduty_minute", -1));
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }
}
