/*
 * A Glide transformation that turns a loaded image into a circle with no border. transform passes
 * each bitmap to cropToCircle, which takes a square the size of the shorter side and paints it
 * through a shader as a circle. The class keeps no settings, so every instance gives the same
 * output for the same input.
 */
package com.cyrotec.mutone.utils.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * @Description: 圆形
 */
public class HeadCircleTransform extends BitmapTransformation {

    public HeadCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropToCircle(pool, toTransform);
    }

    /**
     * 裁剪成圆形（从左上角取正方形）
     *
     * @param pool
     * @param source
     * @return
     */
    private static Bitmap cropToCircle(BitmapPool pool, Bitmap source){
        if (source == null) return null;
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        // The square starts at 0,0, so a 200x150 source keeps columns 0 to 149 and loses its right
        // 50; a tall source loses its bottom instead.
        Bitmap squared = Bitmap.createBitmap(source, 0, 0, size, size);
        // A pooled bitmap is reused when one is available; otherwise a new size by size ARGB_8888
        // bitmap is created.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        // Only the circle is painted from the shader, which keeps the square's corners out of the
        // result.
        canvas.drawCircle(r, r, r, paint);

        return result;
    }

    /**
     * A fixed id means every instance shares one cache key, which matches the fact that no
     * instance holds settings.
     */
    @Override public String getId() {
        return "circle";
    }
}
