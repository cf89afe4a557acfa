package com.cyrotec.mutone.qc.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

/**
 * Results of CaptureManager. A screen takes camera and decode failures either as onError or as
 * onScanError: the latter passes them on to the former unless the screen overrides it.
 */
public interface ScanCallback {

    /**
     * bundle holds the frame size the code was read from ("width", "height").
     */
    void onScanResult(Result result, Bundle bundle);

    /**
     * A screen that overrides only onError still receives CaptureManager's camera failures through
     * this default.
     */
    default void onScanError(Exception e) {
        onError(e);
    }

    default void onError(Exception e) {
    }
}
