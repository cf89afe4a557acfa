package com.cyrotec.mutone.utils.system;

import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon: sent with the badge broadcast that launchers read
 * (package, launcher class and count); 0 clears it.
 */
public class BadgeUtil {

    public static void setBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher activity there is no class to name, so nothing is sent.
        if (launch == null || launch.getComponent() == null) return;
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0, which clears the badge.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", context.getPackageName());
        // The launcher class tells the launcher which icon carries the count.
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
