/*
 * Holds a single Bitmap, read and replaced through its getter and setter.
 */
package com.cyrotec.mutone.qc;

import android.graphics.Bitmap;

public class PhotoBusBean {

    Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
