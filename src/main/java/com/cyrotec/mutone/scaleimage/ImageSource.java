/*
 * Wraps one Bitmap for RxScaleImageView.setImage; the only factory refuses null, so getBitmap
 * never returns null.
 */
package com.cyrotec.mutone.scaleimage;

import android.graphics.Bitmap;

/**
 * The image a RxScaleImageView shows.
 */
public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap);
    }

    /**
     * Package-private, so only this package can read it.
     */
    Bitmap getBitmap() {
        return bitmap;
    }
}
