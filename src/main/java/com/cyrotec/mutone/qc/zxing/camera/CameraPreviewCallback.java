/*
 * Delivers one preview frame per request. setHandler arms it, and onPreviewFrame sends the next
 * frame to that handler and then disarms it, so later frames are dropped until setHandler is
 * called again.
 */
package com.cyrotec.mutone.qc.zxing.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Hands one preview frame to the handler that asked for it: message what, arg1 width, arg2
 * height, obj the YUV bytes.
 */
final class CameraPreviewCallback implements Camera.PreviewCallback {

    private final CameraConfigurationManager configManager;
    private Handler previewHandler;
    private int previewMessage;

    CameraPreviewCallback(CameraConfigurationManager configManager) {
        this.configManager = configManager;
    }

    void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point resolution = configManager.getCameraResolution();
        Handler handler = previewHandler;
        // Frames are also dropped before the configuration manager has chosen a resolution, since
        // the message carries that size.
        if (resolution != null && handler != null) {
            Message message = handler.obtainMessage(previewMessage, resolution.x, resolution.y, data);
            message.sendToTarget();
            previewHandler = null;
        }
    }
}
