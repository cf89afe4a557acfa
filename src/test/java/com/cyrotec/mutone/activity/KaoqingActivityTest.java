/*
 * Drives the older punch screen KaoqingActivity, with the plain Application in place of the app's
 * own. The screen first shows a weekday label and the on-duty state "未签到". The on-duty row opens a
 * time picker dialog. Confirming 08:30 shows "(08:30)" and stores hour 8 and minute 30 in the
 * "sp_dutyreminder" preferences.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowAlertDialog;

/** The older punch screen: today's weekday and punch state show, and the on-duty row sets the time that is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KaoqingActivityTest {

    @Test
    public void onDutyRowKeepsTheChosenTime() {
        // Making the activity visible attaches its window, so the tap on the on-duty row reaches a
        // laid-out view.
        KaoqingActivity activity = Robolectric.buildActivity(KaoqingActivity.class).setup().visible().get();
        assertTrue(((TextView) activity.findViewById(R.id.time_xingqi)).getText().toString().startsWith("星期"));
        assertEquals("未签到", ((TextView) activity.findViewById(R.id.on_time_show)).getText().toString());

        StartTests.tap(activity.findViewById(R.id.view_ontime));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        picker.setCurrentHour(8);
        picker.setCurrentMinute(30);
        // The positive button applies the hour and minute set on the picker above.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog click before the label and the
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("(08:30)", ((TextView) activity.findViewById(R.id.on_time)).getText().toString());
        // A default of -1 makes the assert fail if the key was never written, instead of matching
        // some stored value by chance.
        assertEquals(8, SharedPreferencesUtils.getData(activity, "sp_dutyreminder", "on.time.hour", -1));
        assertEquals(30, SharedPreferencesUtils.getData(activity, "sp_dutyreminder", "on.time.minute", -1));
    }
}
