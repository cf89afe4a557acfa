/*
 * Checks MainActivity's static rules that decide whether a punch made now counts as today's
 * on-duty or off-duty punch. dutyAt stores the on-duty or off-duty time as now shifted by some
 * minutes, in the "sp_dutyreminder" preferences. The tests then write today's punch-time key to
 * show that each punch counts once.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.cyrotec.mutone.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** Which of today's punches a punch now counts as (on-duty or off-duty), as the punch screens and the auto-punch service decide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PunchRulesTest {

    /**
     * All reads and writes go through this one application context, so the rule checks see the
     * values that dutyAt saved.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Sets the on-duty or off-duty time to now moved by minutes. */
    private void dutyAt(String kind, int minutes) {
        Calendar c = Calendar.getInstance();
        // This is the duty time in minutes since midnight, and it may fall outside 0 to 1439 near
        // midnight.
        int at = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE) + minutes;
        // floorDiv and floorMod keep the minute in the 0 to 59 range even when the total is
        // negative. At 00:20 minus 60 the total is -40, which gives hour -1 and minute 20. At
        // 23:30 plus 60 the total is 1470, which gives hour 24 and minute 30.
        SharedPreferencesUtils.saveData(context, "sp_dutyreminder", kind + ".time.hour", Math.floorDiv(at, 60));
        SharedPreferencesUtils.saveData(context, "sp_dutyreminder", kind + ".time.minute", Math.floorMod(at, 60));
    }

    @Test
    public void onDutyPunchOnlyBeforeTheOnDutyTimeAndOnce() {
        dutyAt("on", 60);
        assertTrue(MainActivity.checkTodaydakaOkOn(context));
        // Storing the current time under the on-duty key marks today's on-duty punch as done, so a
        // second one is refused.
        SharedPreferencesUtils.saveData(context, "sp_dutyreminder", MainActivity.TODAY_DAKA_TIME_ON, System.currentTimeMillis());
        assertFalse(MainActivity.checkTodaydakaOkOn(context));
    }

    @Test
    public void lateMorningPunchIsNoOnDutyPunch() {
        // With the on-duty time an hour ago, a punch now comes too late to count as on-duty.
        dutyAt("on", -60);
        assertFalse(MainActivity.checkTodaydakaOkOn(context));
    }

    @Test
    public void offDutyPunchOnlyFromTheOffDutyTimeAndOnce() {
        dutyAt("off", 60);
        // An off-duty time still an hour away does not count yet. The next line moves it an hour
        // back, and then it counts.
        assertFalse(MainActivity.checkTodaydakaOkoff(context));
        dutyAt("off", -60);
        assertTrue(MainActivity.checkTodaydakaOkoff(context));
        SharedPreferencesUtils.saveData(context, "sp_dutyreminder", MainActivity.TODAY_DAKA_TIME_OFF, System.currentTimeMillis());
        assertFalse(MainActivity.checkTodaydakaOkoff(context));
    }
}
