/*
 * Picks a preview size for the scanner and applies it to the camera. initFromCameraParameters must
 * run first because it stores the chosen size. setDesiredCameraParameters then sets that size
 * together with auto focus and a 90 degree display rotation, and getCameraResolution hands the
 * same size to the preview callback.
 */
package com.cyrotec.mutone.qc.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Chooses the preview size closest to the screen's shape and sets focus mode for the scanner.
 */
final class CameraConfigurationManager {

    private final Context context;
    private Point cameraResolution;

    CameraConfigurationManager(Context context) {
        this.context = context;
    }

    void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The preview is shown in portrait, so the camera's long side runs along the screen height.
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        cameraResolution = findBestPreviewSize(camera.getParameters(), longSide, shortSide);
    }

    void setDesiredCameraParameters(Camera camera, boolean safeMode) {
        Camera.Parameters parameters = camera.getParameters();
        if (!safeMode) {
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        // Null when initFromCameraParameters has not run; the camera then keeps its own preview
        // size.
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        camera.setParameters(parameters);
        // Turns only the on-screen preview to portrait; the frames passed to preview callbacks
        // keep the camera's orientation.
        camera.setDisplayOrientation(90);
    }

    Point getCameraResolution() {
        return cameraResolution;
    }

    private static Point findBestPreviewSize(Camera.Parameters parameters, int longSide, int shortSide) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size current = parameters.getPreviewSize();
        Point best = current == null ? new Point(longSide, shortSide) : new Point(current.width, current.height);
        if (sizes == null) {
            return best;
        }
        double screenRatio = (double) longSide / shortSide;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int w = Math.max(size.width, size.height);
            int h = Math.min(size.width, size.height);
            // Shape dominates the score, and closeness to the screen's long side only breaks near
            // ties. For a 1920x1080 screen (ratio 1.778), 1920x1080 scores 0, 1280x720 scores 0 +
            // 0.64 = 0.64, and 1600x1200 scores about 444.4 + 0.32. On equal scores the earlier
            // size stays.
            double diff = Math.abs((double) w / h - screenRatio) * 1000 + Math.abs(w - longSide) / 1000.0;
            if (diff < bestDiff) {
                bestDiff = diff;
                best = new Point(size.width, size.height);
            }
        }
        return best;
    }
}
