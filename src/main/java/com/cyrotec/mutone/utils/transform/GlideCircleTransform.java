/*
 * A Glide transformation that crops the centre of an image to a square and paints it as a circle,
 * with an optional ring border drawn inside the edge. The constructors set up the border state,
 * and transform hands each loaded bitmap to cropCircle. getId gives Glide a cache key that changes
 * with the border width and colour.
 */
package com.cyrotec.mutone.utils.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * @Description: GlideCircleTransform 圆形裁剪，可带边框
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Border width in pixels; it stays 0 with the one-argument constructor, so the crop then keeps
     * the full shorter side.
     */
    private float strokeWidth;   //边框宽度
    /**
     * Null means no border; cropCircle and getId both branch on it.
     */
    private Paint borderPaint;

    public GlideCircleTransform(Context context) {
        super(context);
    }

    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        super(context);

        //这里设置边框宽度(dp 转 px)
        strokeWidth = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    /**
     * 裁剪成圆形
     *
     * @param pool
     * @param source
     * @return
     */
    private Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The crop shrinks by half the stroke and is truncated to int. Example: a 200x150 source
        // with borderWidth 2 at density 3 gives strokeWidth 6, size (int)(150 - 3) = 147, x = 26
        // and y = 1, so the square is centred.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - strokeWidth / 2);
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        // Reuses a pooled bitmap of the right size when Glide has one, otherwise allocates; the
        // output is size by size whatever outWidth and outHeight are.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader maps the square's pixels into the circle drawn below; only the circle
        // is painted.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderPaint != null) {
            // The radius is cut by half the stroke because a stroke is centred on its path; with r
            // 73.5 and stroke 6 the path lies at 70.5 and the ring spans 67.5 to 73.5, ending at
            // the bitmap edge.
            canvas.drawCircle(r, r, r - strokeWidth / 2, borderPaint);
        }
        return result;
    }

    @Override
    public String getId() {
        // Glide uses this id as the cache key. It carries the border width and colour, so
        // instances with different borders keep separate cache entries.
        return borderPaint == null ? getClass().getName()
                : getClass().getName() + "_" + strokeWidth + "_" + borderPaint.getColor();
    }
}
