package com.cyrotec.mutone.utils.validation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.UUID;

/**
 * The device's identity as the server knows it: the Android id, and the login's unique code, a random
 * code that is kept once a login with it succeeded and dropped after a failed login, so that the next
 * login sends a new one.
 */
public class DeviceUtils {
    private static final String KEY_UNIQUE_CODE = "uniquecode";
    /**
     * Set by getUniqueCode. Until that has run, saveUniqueCode and handleLoginFailure leave the
     * preferences untouched.
     */
    private static Context appContext;
    private static String pendingCode;

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes "" so callers always get a string.
        return id == null ? "" : id;
    }

    /** The saved unique code, else a new one that saveUniqueCode will keep. */
    public static String getUniqueCode(Context context) {
        appContext = context.getApplicationContext();
        String saved = (String) new SharedPreferencesUtils(appContext).getDefault(KEY_UNIQUE_CODE, "");
        if (saved != null && saved.length() > 0) return saved;
        // Held in memory only, so repeated calls before a save return the same code: 32 hex digits
        // without dashes.
        if (pendingCode == null) pendingCode = UUID.randomUUID().toString().replace("-", "");
        return pendingCode;
    }

    public static void saveUniqueCode(String code) {
        if (appContext == null || code == null) return;
        new SharedPreferencesUtils(appContext).putDefault(KEY_UNIQUE_CODE, code);
        // From now on the code comes from the preferences.
        pendingCode = null;
    }

    public static void handleLoginFailure() {
        // Both the unsaved and the saved code are dropped, so the next getUniqueCode makes a fresh
        // one.
        pendingCode = null;
        if (appContext != null) new SharedPreferencesUtils(appContext).removeDefault(KEY_UNIQUE_CODE);
    }
}
