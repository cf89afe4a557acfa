/*
 * Creates the push service under Robolectric and calls its message callback directly with a JSON
 * payload. It then reads the notifications that were posted through the shadow
 * NotificationManager. The first test checks the title and the text. The second checks the pending
 * intent's saved intents for the screen it opens and the page extra it carries.
 */
package com.cyrotec.mutone.getui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyrotec.mutone.home.MainActivity;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pushed message becomes a notification with the message's title and text. */
@RunWith(RobolectricTestRunner.class)
public class GeTuiIntentServiceTest {

    @Test
    public void pushedMessageIsNotified() {
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        // The payload carries Title, Text, Badge and JumpToPage. The assertions show that Title
        // and Text become the notification's title and text.
        String payload = "{\"Title\":\"工资单\",\"Text\":\"11月工资已发放\",\"Badge\":1,\"JumpToPage\":0}";
        Context context = RuntimeEnvironment.getApplication();
        // The callback is called with the service already created, so the test needs no push
        // connection.
        service.onReceiveMessageData(context, new GTTransmitMessage("app", "task", "msg-1",
                payload.getBytes(StandardCharsets.UTF_8), context.getPackageName(), "client-1"));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification means the message is neither dropped nor posted twice.
        assertEquals(1, shown.size());
        assertEquals("工资单", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("11月工资已发放", shadowOf(shown.get(0)).getContentText().toString());
    }

    @Test
    public void pushedMessageForTheAttendanceTabIsNotified() {
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        // Only JumpToPage differs in kind from the first test, which lets the test see where it
        // sends the tap.
        String payload = "{\"Title\":\"考勤提醒\",\"Text\":\"今天还未打卡\",\"Badge\":1,\"JumpToPage\":11}";
        Context context = RuntimeEnvironment.getApplication();
        service.onReceiveMessageData(context, new GTTransmitMessage("app", "task", "msg-2",
                payload.getBytes(StandardCharsets.UTF_8), context.getPackageName(), "client-1"));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("考勤提醒", shadowOf(shown.get(0)).getContentTitle().toString());
        // A pending intent can hold several intents, and the last of them is the one that is
        // opened, so that is the one checked.
        Intent[] opens = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        // A JumpToPage of 11 must open MainActivity with page 0. The -1 default would show up if
        // the extra were missing.
        assertEquals(0, opens[opens.length - 1].getIntExtra("page", -1));
    }
}
