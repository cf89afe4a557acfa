/*
 * Displays one image through an image matrix. fitImage centres the image and scales it to fit the
 * view, recording that scale as fitScale. Pinches scale around the fingers' focus between fitScale
 * and four times fitScale, and one-finger drags move the image. The matrix is rebuilt when a new
 * image arrives or the size changes, so zoom and pan start over then.
 */
package com.cyrotec.mutone.scaleimage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view for large pictures (the reception guide): the image first fits the view, then the
 * user zooms it with two fingers (up to four times) and drags it around.
 */
public class RxScaleImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float fitScale = 1f;
    private float lastX;
    private float lastY;

    public RxScaleImageView(Context context) {
        this(context, null);
    }

    public RxScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                // Clamps the step so the total scale stays between fitScale and
                // fitScale*MAX_SCALE. With fitScale 0.5 (limit 2.0), current 1.8 and a gesture
                // factor of 1.2, the factor becomes 2.0/1.8≈1.11, giving exactly 2.0.
                float factor = Math.max(fitScale / current, Math.min(detector.getScaleFactor(), fitScale * MAX_SCALE / current));
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setImage(ImageSource source) {
        setImageBitmap(source.getBitmap());
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        // Without a drawable or before layout there is nothing to fit, so fitting waits for
        // whichever of setImage and onSizeChanged comes second.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        matrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        fitScale = currentScale();
        setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only scale X is read: every change here scales X and Y by the same factor and nothing
        // rotates, so it stands for both.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves the image only with one finger and outside a pinch; lastX/lastY update on
                // every move regardless, so each step starts from the latest point.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }
}
