/*
 * open() walks the camera ids for the first back-facing one and otherwise falls back to id 0. Both
 * paths end in open(int), which range-checks the id and turns a failed Camera.open into null.
 */
package com.cyrotec.mutone.qc.zxing.camera.open;

import android.hardware.Camera;
import android.util.Log;

/**
 * Opens a camera by id, or the first back-facing one; null when the device has none or it is busy.
 */
public final class CameraOpener {

    private static final String TAG = CameraOpener.class.getSimpleName();

    private CameraOpener() {
    }

    public static Camera open() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return null;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return open(id);
            }
        }
        // Reached when no camera faces back, for example on a device with only a front camera at
        // id 0.
        return open(0);
    }

    public static Camera open(int cameraId) {
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            return null;
        }
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            Log.w(TAG, "camera " + cameraId + " failed to open", e);
            return null;
        }
    }
}
