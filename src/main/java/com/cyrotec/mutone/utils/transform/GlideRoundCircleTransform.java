/*
 * A Glide transformation that masks a loaded image to a circle whose diameter is the image's
 * shorter side. transform passes each bitmap to maskToCircle, which paints a circle and then draws
 * the bitmap over it with SRC_IN. The dp-based radius set by the constructors sits in a static
 * field shared by every instance. getId reads that field, so the cache key follows the most
 * recently constructed instance.
 */
package com.cyrotec.mutone.utils.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * @Description: 圆形遮罩转换
 */
public class GlideRoundCircleTransform extends BitmapTransformation {
    /**
     * Pixels from dp times the system density; e.g. 4 dp at density 2 gives 8, and getId then ends
     * in "8".
     */
    private static float radius = 0f;
    private static Context appContext;
    public GlideRoundCircleTransform(Context context) {
        // The default of 4 dp goes through the two-argument constructor.
        this(context, 4); // 默认圆角大小
        appContext = context;
    }
    public GlideRoundCircleTransform(Context context, int dp) {
        super(context);
        radius = Resources.getSystem().getDisplayMetrics().density * dp; // 获取 dp 对应的px
        appContext = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return maskToCircle(pool, toTransform) ;
    }

    private static Bitmap maskToCircle(BitmapPool pool, Bitmap bitmap){
        // The shorter side is used, so the result is square, size by size. The source is centred
        // and the longer side is cut evenly.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The result is always a newly allocated bitmap, not one taken from the pool.
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888); // 画布
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(size/2, size/2, size/2, paint);
        // SRC_IN keeps the drawn bitmap only where the circle already has alpha, so the corners
        // outside it stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Negative offsets centre the source: a 200x150 image gives size 150 and is drawn at x
        // -25, y 0.
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }
}
