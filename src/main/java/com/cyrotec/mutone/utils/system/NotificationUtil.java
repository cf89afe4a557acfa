/*
 * Posts a notification under the id fixed at construction, so each send replaces whatever that id
 * showed before. sendNotification first makes sure the "push" channel exists on Android 8 and
 * later. It then builds the sound, vibration and light defaults from the flags and posts through
 * NotificationManager.
 */
package com.cyrotec.mutone.utils.system;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Shows one push notification (the id given at construction) in the "push" channel.
 */
public class NotificationUtil {
    /** Ticker, title, text and the given sound/vibration/light flags. */
    public static final int DEFAULT_MODE = 0;
    private static final String CHANNEL_ID = "push";

    private final Context context;
    private final int notificationId;
    private final int mode;

    public NotificationUtil(Context context, int notificationId, int mode) {
        this.context = context;
        this.notificationId = notificationId;
        this.mode = mode;
    }

    public void sendNotification(PendingIntent pendingIntent, int smallIcon, String ticker, String title, String text,
                                 boolean sound, boolean vibrate, boolean lights) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8 on. Creating a channel whose id already exists keeps
        // its importance, so doing this on every send does not reset it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        // For example, sound and lights without vibration give DEFAULT_SOUND | DEFAULT_LIGHTS. Any
        // mode other than DEFAULT_MODE drops all three flags.
        int defaults = (sound ? NotificationCompat.DEFAULT_SOUND : 0) | (vibrate ? NotificationCompat.DEFAULT_VIBRATE : 0)
                | (lights ? NotificationCompat.DEFAULT_LIGHTS : 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(text)
                .setDefaults(mode == DEFAULT_MODE ? defaults : 0)
                .setAutoCancel(true);
        // Without a PendingIntent, tapping opens nothing, but setAutoCancel still removes the
        // notification.
        if (pendingIntent != null) builder.setContentIntent(pendingIntent);
        manager.notify(notificationId, builder.build());
    }
}
