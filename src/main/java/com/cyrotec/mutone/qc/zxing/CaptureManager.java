/*
 * Couples the camera preview, the scan-line animation and a decode loop that handles one preview
 * frame at a time. resume() starts a decode HandlerThread and opens the camera at once, or from
 * surfaceCreated if the surface is not ready yet; pause() closes the camera and stops the thread.
 * Each frame request makes the camera send a MSG_DECODE message to the decode thread. decode()
 * then either posts a result to the main thread and stops the loop, or posts requestFrame for the
 * next frame. DecodeController.enabled, read on both threads, gates every step, and resume() and
 * pause() must alternate, since each resume() starts a new thread.
 */
package com.cyrotec.mutone.qc.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.cyrotec.mutone.qc.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the QR scanner of a screen: the camera preview in the SurfaceView, the moving scan line in
 * the scan area, and the decoding of preview frames on a background thread. A code that is read
 * goes to the ScanCallback and decoding pauses until resume() or setEnabled(true); camera failures
 * go to onScanError with a message that starts with "相机".
 */
public class CaptureManager implements SurfaceHolder.Callback {

    /**
     * Messages with this code must carry the frame bytes in obj, its width in arg1 and its height
     * in arg2, as the decode handler reads them.
     */
    private static final int MSG_DECODE = 1;

    private final Activity activity;
    private final SurfaceView preview;
    private final View scanArea;
    private final ImageView scanLine;
    private final int decodeSize;
    private final ScanCallback callback;
    private final CameraManager cameraManager;
    /**
     * Shared by the main and decode threads; its enabled flag both stops decoding and stops new
     * frame requests.
     */
    private final DecodeController decodeController = new DecodeController();
    /**
     * Results and follow-up frame requests are posted here, so callbacks and requestFrame run on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single reader, used only from the decode thread; its hints are set once in the
     * constructor.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    /**
     * Both are null between pause() and the next resume(); requestFrame checks the handler for
     * that reason.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Follows the surface's own lifecycle, independent of resume and pause, so resume() knows
     * whether it can open the camera at once.
     */
    private boolean hasSurface;
    private boolean resumed;

    /**
     * decodeSize is the side of the central square of each frame that is decoded, in pixels.
     */
    public CaptureManager(Activity activity, SurfaceView preview, ViewGroup container, View scanArea,
                          ImageView scanLine, int decodeSize, ScanCallback callback) {
        this.activity = activity;
        this.preview = preview;
        this.scanArea = scanArea;
        this.scanLine = scanLine;
        this.decodeSize = decodeSize;
        this.callback = callback;
        this.cameraManager = new CameraManager(activity);
        // The hints restrict decoding to QR codes and read their text as UTF-8.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public void resume() {
        resumed = true;
        // A new thread on every resume(), since pause() quits the previous one.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        // Set before the camera opens, so the first requestFrame in openCamera is not skipped.
        decodeController.enabled = true;
        startScanLine();
        SurfaceHolder holder = preview.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            // Without a surface the camera opens later, in surfaceCreated, which checks resumed.
            holder.addCallback(this);
        }
    }

    public void pause() {
        resumed = false;
        // Cleared first, so any frame that reaches decode() afterwards is not decoded.
        decodeController.enabled = false;
        if (scanLine != null) {
            scanLine.clearAnimation();
        }
        // The preview is stopped before the driver is closed.
        cameraManager.stopPreview();
        cameraManager.closeDriver();
        if (decodeThread != null) {
            // Looper.quit drops any pending MSG_DECODE messages without handling them.
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        // The callback stays registered while the surface exists, so surfaceDestroyed can still
        // clear hasSurface during the pause.
        if (!hasSurface) {
            preview.getHolder().removeCallback(this);
        }
    }

    /**
     * 0 for the back camera, 1 (Camera.CameraInfo.CAMERA_FACING_FRONT) for the front one.
     */
    public int getCameraId() {
        return cameraManager.getFacing();
    }

    public void switchCamera() {
        try {
            cameraManager.switchCamera(preview.getHolder());
            // Restarts the decode loop on the new camera; requestFrame does nothing while decoding
            // is disabled.
            requestFrame();
        } catch (IOException | RuntimeException e) {
            callback.onScanError(new Exception("相机切换失败"));
        }
    }

    /**
     * Takes a picture; the camera manager posts it as a PhotoBusBean.
     */
    public void takePhoto() {
        cameraManager.takePicture();
    }

    public DecodeController getDecodeController() {
        return decodeController;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against repeated calls; the camera opens here only when resume() has already run,
        // and otherwise resume() opens it.
        if (!hasSurface) {
            hasSurface = true;
            if (resumed) {
                openCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes here; closing the camera is left to pause().
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        // Keeps a second call, from resume() or from surfaceCreated, from opening the camera
        // twice.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
            // The first frame request starts the decode loop; each later request comes from
            // decode().
            requestFrame();
        } catch (IOException | RuntimeException e) {
            callback.onScanError(new Exception("相机打开失败，请检查相机权限"));
        }
    }

    private void requestFrame() {
        // Does nothing after pause() has cleared the handler or while decoding is disabled, which
        // is how the loop ends.
        if (decodeController.enabled && decodeHandler != null) {
            cameraManager.requestPreviewFrame(decodeHandler, MSG_DECODE);
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        if (decodeController.enabled) {
            // Decodes a centered square of side min(decodeSize, width, height). Example: a
            // 1920×1080 frame with decodeSize 600 gives side 600 at left 660 and top 240; with
            // decodeSize 1200 the side becomes 1080, at left 420 and top 0. The false argument
            // means the frame is not mirrored horizontally.
            int side = Math.min(decodeSize, Math.min(width, height));
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                    (width - side) / 2, (height - side) / 2, side, side, false);
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException ignored) {
                // no code in this frame
            } finally {
                // Runs whether or not a code was found, so state left by decodeWithState does not
                // carry over to the next frame.
                reader.reset();
            }
        }
        if (result != null) {
            final Result found = result;
            final Bundle bundle = new Bundle();
            bundle.putInt("width", width);
            bundle.putInt("height", height);
            // Decoding stops here, so no further frame is requested until resume() or
            // setEnabled(true); the bundle carries the frame size in which the code was found.
            decodeController.enabled = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The result is dropped when the activity is already finishing.
                    if (!activity.isFinishing()) {
                        callback.onScanResult(found, bundle);
                    }
                }
            });
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Requests the next frame from the main thread; the checks in requestFrame end
                    // the loop after a pause or a disable.
                    requestFrame();
                }
            });
        }
    }

    private void startScanLine() {
        // Does nothing when either view is null.
        if (scanLine == null || scanArea == null) {
            return;
        }
        // Moves the line from the top of its parent down to 0.9 of the parent's height, restarting
        // from the top every 2000 ms; a 500-pixel-high parent gives a 450-pixel sweep.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);
    }

    /**
     * Switches the decoding of preview frames on and off while the camera keeps running.
     */
    public class DecodeController {

        /**
         * volatile because it is written on the main thread and read on the decode thread.
         */
        volatile boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            // Turning decoding on also requests a frame, because the loop stopped when the last
            // code was found.
            if (enabled) {
                requestFrame();
            }
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
