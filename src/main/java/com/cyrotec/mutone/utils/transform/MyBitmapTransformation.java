package com.cyrotec.mutone.utils.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * @Description: glide 实现渐变效果
 */

public class MyBitmapTransformation extends BitmapTransformation {
    public MyBitmapTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Draws onto a new bitmap: drawn back over the input, the faded image would cover itself.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);

        BitmapShader bitmapShader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // 半径
        int radior = Math.max(toTransform.getWidth(), toTransform.getHeight()) / 2;

        RadialGradient radialGradient = new RadialGradient(
                toTransform.getWidth() / 2, // 渐变中心点 X坐标
                toTransform.getHeight() / 2, // 渐变中心点 Y坐标
                radior, // 半径
                Color.BLACK, // 渐变中心点的颜色
                0, // 渐变边缘的颜色
                Shader.TileMode.CLAMP);// 平铺模式

        // DST_IN keeps the bitmap only where the gradient has alpha. The gradient is opaque at
        // the centre and fully transparent at the edge.
        ComposeShader composeShader = new ComposeShader(bitmapShader, radialGradient, PorterDuff.Mode.DST_IN);
        Paint paint = new Paint();
        paint.setShader(composeShader);

        canvas.drawRect(0, 0, toTransform.getWidth(), toTransform.getHeight(), paint);

        return result;
    }

    @Override
    public String getId() {
        // A fixed id, so every instance shares one Glide cache key.
        return "MyBitmapTransformation";
    }
}
