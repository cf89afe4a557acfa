package com.cyrotec.mutone.util;

import android.content.Context;

/**
 * The older screens' static form of {@link com.cyrotec.mutone.utils.system.SharedPreferencesUtils}:
 * values in the default preferences file, or in a named one; the type of the default value decides
 * the type read.
 */
public class SharedPreferencesUtils {

    /**
     * A new wrapper is made for every call and nothing is kept between calls.
     */
    private static com.cyrotec.mutone.utils.system.SharedPreferencesUtils prefs(Context context) {
        return new com.cyrotec.mutone.utils.system.SharedPreferencesUtils(context);
    }

    /**
     * The type of defValue decides what is read, so pass 0L rather than 0 for a value stored as a
     * long.
     */
    public static Object getData(Context context, String key, Object defValue) {
        return prefs(context).getDefault(key, defValue);
    }

    public static Object getData(Context context, String fileName, String key, Object defValue) {
        return prefs(context).getFromFile(fileName, key, defValue);
    }

    public static void saveData(Context context, String key, Object value) {
        prefs(context).putDefault(key, value);
    }

    public static void saveData(Context context, String fileName, String key, Object value) {
        prefs(context).putInFile(fileName, key, value);
    }

    public static void removeData(Context context, String fileName, String key) {
        prefs(context).removeFromFile(fileName, key);
    }
}
