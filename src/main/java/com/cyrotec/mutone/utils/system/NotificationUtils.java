package com.cyrotec.mutone.utils.system;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Whether the user lets the app show notifications.
 */
public class NotificationUtils {

    /**
     * Reads the app-wide setting through the compat manager on every API level.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
