/*
 * An image view that draws its picture clipped to a circle. onMeasure records the measured size
 * and builds the paints. onDraw then renders the normal image into an offscreen layer, masks it
 * with a white circle using DST_IN, and restores the layer so only the round part reaches the
 * screen. The circle's centre and radius come from the width alone, so in a taller-than-wide view
 * the clip covers the top square.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 自定义图片控件，使得图片成为圆形图片
 */
public class MyCircleClipView extends AppCompatImageView {


    private PorterDuffXfermode xfermode;
    private int viewWidth;
    private int viewHeight;
    private Bitmap maskBitmap;
    private Paint bitmapPaint;
    private Paint fillPaint;

    public MyCircleClipView(Context context) {
        super(context);
    }

    public MyCircleClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCircleClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The circle size and layer bounds in onDraw use these values, and onDraw relies on
        // bitmapPaint made here.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  // Paint.ANTI_ALIAS_FLAG:抗锯齿
        bitmapPaint.setDither(true);   //设置防抖动
        bitmapPaint.setFilterBitmap(true);  //过滤位图，使位图显示效果更佳光滑
        // A blank transparent bitmap the size of the view.
        maskBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);  //Bitmap.Config.ARGB_8888:每个像素用ARGB各8位存储
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);   //FILL:填充内部
    }

    /**
     *  创建圆形位图
     */
    private Bitmap createCircleMask()
    {
        //生成一个方形图片
        Bitmap mask = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        //保存方形位图的canvas
        Canvas canvas = new Canvas(mask);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);  //设置画笔颜色为白色
        paint.setStyle(Paint.Style.FILL);
        //绘制图片圆形，viewWidth / 2：中心点的坐标，viewWidth / 2：圆的半径，paint：画笔对象
        canvas.drawCircle(viewWidth / 2, viewWidth / 2, viewWidth / 2, paint);

        return mask;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An offscreen layer makes DST_IN affect only this view's pixels, not what is already
        // drawn under it; alpha 250 of 255 leaves the result slightly translucent.
        int layer = canvas.saveLayerAlpha(0,0, viewWidth, viewHeight,
                250, Canvas.ALL_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
        super.onDraw(canvas);
        // DST_IN keeps the image's pixels only where the mask is opaque, which clears everything
        // outside the circle.
        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // A new mask bitmap is built on every draw.
        canvas.drawBitmap(createCircleMask(), 0, 0, bitmapPaint);
        canvas.restoreToCount(layer);
    }
}
