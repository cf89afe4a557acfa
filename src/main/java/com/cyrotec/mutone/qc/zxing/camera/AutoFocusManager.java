/*
 * Keeps the camera refocusing in a loop. focus() starts one autofocus pass and the camera reports
 * back to onAutoFocus, which posts focusTask on the main looper to call focus() again two seconds
 * later. A pass that fails to start is retried after the same delay. The stopped flag, set by
 * stop(), ends the loop, and because the methods are synchronized, a callback that arrives late
 * cannot schedule another pass after it.
 */
package com.cyrotec.mutone.qc.zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Asks the camera to focus again every two seconds while the preview runs.
 */
final class AutoFocusManager implements Camera.AutoFocusCallback {

    private static final String TAG = AutoFocusManager.class.getSimpleName();
    private static final long INTERVAL_MS = 2000L;

    private final Camera camera;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean useAutoFocus;
    private boolean stopped;

    private final Runnable focusTask = new Runnable() {
        @Override
        public void run() {
            focus();
        }
    };

    AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
        String mode = camera.getParameters().getFocusMode();
        // The mode is read once here, so only auto or macro mode enables the loop; a mode set on
        // the camera later has no effect.
        useAutoFocus = Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode);
        focus();
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera theCamera) {
        if (!stopped) {
            handler.postDelayed(focusTask, INTERVAL_MS);
        }
    }

    private synchronized void focus() {
        if (!useAutoFocus || stopped) {
            return;
        }
        try {
            camera.autoFocus(this);
        } catch (RuntimeException e) {
            Log.w(TAG, "autoFocus failed", e);
            handler.postDelayed(focusTask, INTERVAL_MS);
        }
    }

    synchronized void stop() {
        stopped = true;
        handler.removeCallbacks(focusTask);
        if (useAutoFocus) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                Log.w(TAG, "cancelAutoFocus failed", e);
            }
        }
    }
}
