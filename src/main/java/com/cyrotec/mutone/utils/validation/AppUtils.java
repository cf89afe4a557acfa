package com.cyrotec.mutone.utils.validation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

/**
 * Facts about the app and the phone that requests carry: version, channel, package, system version,
 * model, user agent and the logged-in id.
 */
public class AppUtils {

    /** The versionName of the manifest ("" when unknown). */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName may be absent from the manifest; callers always get a string.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Same value as getAppVersion.
     */
    public static String getVersion(Context context) {
        return getAppVersion(context);
    }

    public static String getVersionName(Context context) {
        return getAppVersion(context);
    }

    /** The distribution channel from the manifest's meta-data "CHANNEL"; "" when none is set. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. toString also covers values the
            // platform reads as numbers, e.g. a channel 1001 gives "1001".
            Object channel = info.metaData == null ? null : info.metaData.get("CHANNEL");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** "Mutone/<version> (Android <release>; <model>)". */
    public static String getUserAgent(Context context) {
        // e.g. version "1.0", release "9", model "X1" give "Mutone/1.0 (Android 9; X1)".
        return "Mutone/" + getAppVersion(context) + " (Android " + getSystemVersion() + "; " + getPhoneModel() + ")";
    }

    /** The client as the approval screens name it: "android,<release>,<model>,<version>". */
    public static String getClientInfo(Context context) {
        // Same parts as getUserAgent in a different order, e.g. "android,9,X1,1.0".
        return "android," + getSystemVersion() + "," + getPhoneModel() + "," + getAppVersion(context);
    }

    public static String getDeviceInfo(Context context) {
        return getClientInfo(context);
    }

    /** The logged-in employee's id (preference "login_id"), "" when nobody is logged in. */
    public static String getLoginId(Context context) {
        // String.valueOf also turns a stored number into its digits, e.g. 42 gives "42".
        return String.valueOf(new SharedPreferencesUtils(context).getDefault("login_id", ""));
    }
}
