package com.cyrotec.mutone.utils.system;

import android.util.Log;

/**
 * The app's log: every message goes to logcat under one tag, at the level the method names.
 */
public class LogUtils {
    public static final String TAG = "mutone";

    /**
     * log and info both write at info level; d and debug both at debug level.
     */
    public static void log(String msg) {
        // String.valueOf turns a null message into "null" instead of failing.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /** Logs the name of the thread a piece of work runs on. */
    public static void logThread(String threadName) {
        Log.d(TAG, "thread: " + threadName);
    }
}
