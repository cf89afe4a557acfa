/*
 * Robolectric tests of AutoDakaService, run under a plain Application rather than the app's own.
 * One test starts the service, stores an on-duty reminder time equal to the current hour and
 * minute, sends the clock's minute tick, and expects exactly one auto-cancelling notification with
 * the reminder ticker text. The other checks that repeated starts leave a single tick receiver and
 * that destroying the service removes it.
 */
package com.cyrotec.mutone.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyrotec.mutone.util.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** The duty reminder of the auto-punch service: at the on-duty reminder time set by the user, a notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoDakaServiceTest {

    @Test
    public void remindsAtTheOnDutyTime() {
        Context context = RuntimeEnvironment.getApplication();
        // The reminder time is saved only after the service has started, so the notification can
        // appear only if the time is read when the tick arrives.
        Robolectric.buildService(AutoDakaService.class).create().startCommand(0, 1);
        Calendar now = Calendar.getInstance();
        SharedPreferencesUtils.saveData(context, "sp_dutyreminder", "onduty_hour", now.get(Calendar.HOUR_OF_DAY));
        SharedPreferencesUtils.saveData(context, "sp_dutyreminder", "onduty_minute", now.get(Calendar.MINUTE));
        // Robolectric delivers broadcasts on the main looper, which is why the next line idles it
        // before anything is checked.
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("记得上班打卡哦", shown.tickerText.toString());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void listensOnceWhateverTheStartsAndNoMoreOnceDestroyed() {
        Application app = RuntimeEnvironment.getApplication();
        // There are two starts, with start ids 1 and 2; if each start registered a receiver, the
        // count below would be 2.
        ServiceController<AutoDakaService> service = Robolectric.buildService(AutoDakaService.class).create()
                .startCommand(0, 1).startCommand(0, 2);
        assertEquals(1, shadowOf(app).getRegisteredReceivers().stream()
                .filter(registered -> registered.getIntentFilter().hasAction(Intent.ACTION_TIME_TICK)).count());
        service.destroy();
        assertEquals(0, shadowOf(app).getRegisteredReceivers().stream()
                .filter(registered -> registered.getIntentFilter().hasAction(Intent.ACTION_TIME_TICK)).count());
    }
}
