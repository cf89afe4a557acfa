package com.cyrotec.mutone.qc.zxing.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import com.cyrotec.mutone.qc.PhotoBusBean;
import com.cyrotec.mutone.qc.zxing.camera.open.CameraOpener;
import com.cyrotec.mutone.utils.file.FileUtils;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * This object wraps the Camera service object and expects to be the only one talking to it. The
 * implementation encapsulates the steps needed to take preview-sized images, which are used for
 * both preview and decoding.
 */
public class CameraManager {

    static final String TAG = CameraManager.class.getSimpleName();

    final Context context;
    final CameraConfigurationManager configManager;
    final CameraPreviewCallback previewCallback;
    Camera camera;
    AutoFocusManager autoFocusManager;

    boolean initialized;
    boolean previewing;
    /**
     * Negative means no preference, so openDriver lets CameraOpener choose the default camera.
     */
    int requestedCameraId = -1;

    // 0: back camera, 1: front camera
    int facing = 0;

    public CameraManager(Context context) {
        this.context = context;
        this.configManager = new CameraConfigurationManager(context);
        previewCallback = new CameraPreviewCallback(configManager);
    }

    /**
     * Opens the camera driver and initializes the hardware parameters.
     *
     * @param holder The surface object which the camera will draw preview frames into.
     * @throws IOException Indicates the camera driver failed to open.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {

        // An open camera is reused, so calling this again only rebinds the preview surface and
        // reapplies parameters.
        if (camera == null) {
            if(requestedCameraId >= 0){
                camera = CameraOpener.open(requestedCameraId);
            }else {
                camera = CameraOpener.open();
            }

            if (camera == null) {
                throw new IOException();
            }
        }
        camera.setPreviewDisplay(holder);

        // Camera-dependent settings are read only once per camera; switchCamera clears the flag so
        // a different camera is read again.
        if (!initialized) {
            initialized = true;
            configManager.initFromCameraParameters(camera);
        }

        // The current parameters are flattened to a string first so they can be restored if the
        // desired ones are rejected.
        Camera.Parameters parametersFlattened = camera.getParameters(); // Save these, temporarily
        String parametersFlattenedStr = parametersFlattened == null ? null : parametersFlattened.flatten();
        try {
            configManager.setDesiredCameraParameters(camera, false); // Device-specific camera configuration
        } catch (RuntimeException re) {
            // Reset:
            Log.w(TAG, "Camera rejected parameters. Setting only minimal safe-mode parameters");
            Log.i(TAG, "Resetting to saved camera params: " + parametersFlattenedStr);
            // When no parameters could be saved, the camera is left as it stood after the failed
            // attempt.
            if (parametersFlattenedStr != null) {
                parametersFlattened = camera.getParameters();
                parametersFlattened.unflatten(parametersFlattenedStr);
                try {
                    camera.setParameters(parametersFlattened);
                    // The second attempt passes true to request only minimal safe-mode settings on
                    // top of the restored ones.
                    configManager.setDesiredCameraParameters(camera, true);
                } catch (RuntimeException re2) {
                    Log.w(TAG, "Camera rejected even safe-mode parameters! No configuration");
                }
            }
        }
    }


    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Closes the camera driver if still in use.
     */
    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        Camera theCamera = camera;
        if (theCamera != null && !previewing) {
            theCamera.startPreview();
            previewing = true;
            // Autofocus begins only once preview is running; stopPreview stops it first.
            autoFocusManager = new AutoFocusManager(context, camera);
        }
    }

    /**
     * Tells the camera to stop drawing preview frames.
     */
    public synchronized void stopPreview() {
        if (autoFocusManager != null) {
            autoFocusManager.stop();
            autoFocusManager = null;
        }
        if (camera != null && previewing) {
            camera.stopPreview();
            // Clearing the handler keeps a frame that arrives late from being delivered after
            // preview stops.
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /**
     * A single preview frame will be returned to the handler supplied.
     *
     * @param handler The handler to send the message to.
     * @param message The what field of the message to be sent.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        Camera theCamera = camera;
        if (theCamera != null && previewing) {
            previewCallback.setHandler(handler, message);
            // One-shot: the caller must request again for each further frame.
            theCamera.setOneShotPreviewCallback(previewCallback);
        }
    }


    /**
     * Sets the ID of the camera to open.
     *
     * @param cameraId camera ID of the camera to use. A negative value means "no preference"
     */
    public synchronized void setRequestedCameraId(int cameraId) {
        requestedCameraId = cameraId;
    }

    /**
     * 获取预览图像（宽、高）
     */
    public Point getCameraResolution(){
        return configManager.getCameraResolution();
    }

    public Camera.Size getPreviewSize2(){
        // Reads live parameters, so this reflects the camera that is open now, or null when
        // closed.
        return camera != null ? camera.getParameters().getPreviewSize() : null;
    }

    public int getFacing(){
        return facing;
    }

    /**
     * 打开闪光灯
     */
    public void enableTorch() {
        if(camera != null){
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(params);
        }
    }

    /**
     * 关闭闪光灯
     */
    public void disableTorch() {
        if(camera != null){
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        }
    }

    /**
     * 拍照
     */
    public void takePicture() {

        if(camera != null){
            Camera.Parameters params = camera.getParameters();
            List<Camera.Size> previewSizes = params.getSupportedPictureSizes();
            // Picks the middle entry of the supported sizes, e.g. index 2 of 5 or index 1 of 4,
            // whatever order the list has.
            Camera.Size previewSize = previewSizes.get((previewSizes.size()-1)/2);
            params.setPictureSize(previewSize.width, previewSize.height);

            camera.setParameters(params);

            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] bytes, Camera camera) {

                        try {
                            Bitmap bitmap=BitmapFactory.decodeByteArray(bytes,0,bytes.length);
                            // Front camera images are mirrored before the 90-degree turn so they
                            // match what the user saw.
                            Bitmap cropBitmap = facing == 1 ?
                                    FileUtils.rotateMirroredBitmap(FileUtils.mirrorBitmap(bitmap), 90) :
                                            FileUtils.rotateBitmap(bitmap,90) ;
                            // takePicture stops the preview, so it is restarted here; the
                            // previewing flag stays true throughout.
                            camera.startPreview();
                            PhotoBusBean bean = new PhotoBusBean();
                            bean.setBitmap(cropBitmap);
                            EventBus.getDefault().post(bean);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            });
        }

    }

    public void switchCamera(SurfaceHolder surfaceHolder) throws IOException {
        // The old camera must be released before the other one can be opened.
        stopPreview();
        closeDriver();
        initialized = false;
        // Only ids 0 and 1 are toggled; facing is updated after openDriver succeeds, so a failed
        // open leaves it unchanged.
        if(facing == 1){
            setRequestedCameraId(0);
            openDriver(surfaceHolder);
            facing = 0;

        }else if(facing == 0){
            setRequestedCameraId(1);
            openDriver(surfaceHolder);
            facing = 1;
        }
        startPreview();
    }
}
