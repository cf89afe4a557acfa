/*
 * Turns any bitmap into a circle: it crops the centred square and paints it as an anti-aliased
 * disc on a bitmap of that square's size, leaving the corners unpainted.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleTransform extends BitmapTransformation {

    public CircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return createCircleBitmap(pool, toTransform);
    }

    private static Bitmap createCircleBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // For a 200×100 source, size is 100, x is 50 and y is 0, so the middle 100×100 square is
        // kept.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap byCrop = Bitmap.createBitmap(source, x, y, size, size);

        // Reuses a pooled bitmap when one fits and creates one otherwise; the output is always
        // size×size, whatever outWidth and outHeight request.
        Bitmap result = pool.get(size,size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The crop is exactly size×size and the shader starts at the origin, so the circle of
        // radius size/2 covers the crop and clamping never takes effect.
        paint.setShader(new BitmapShader(byCrop, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        return result;
    }

    /**
     * Glide uses this id in its cache key, which keeps circular results apart from untransformed
     * ones.
     */
    @Override public String getId() {
        return "circle";
    }
}
