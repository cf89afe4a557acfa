/*
 * Draws four green corner brackets on top of whatever the ImageView already renders, framing its
 * bounds. onDraw lets the parent paint first, then strokes two 18 dp lines out from each corner of
 * the view. dp values become pixels through the display metrics of the context kept at
 * construction.
 */
package com.cyrotec.mutone.qc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class ScanImageView extends ImageView {

    private Context context;

    public ScanImageView(Context context, AttributeSet
            attrs) {
        super(context, attrs);

        this.context = context;

    }

    public ScanImageView(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int iw = getWidth();
        int ih = getHeight();

        Paint paint = new Paint();
        paint.setColor(Color.rgb(9, 187, 7));
        paint.setAntiAlias(true);
        // At density 2.0 the stroke is 10 px and each bracket arm is 36 px; the int cast in dpToPx
        // truncates, so 5 dp at density 1.5 gives 7, not 7.5.
        paint.setStrokeWidth(dipToPx(5));

        //划线，画出四个角
        canvas.drawLine(0, 0, 0, dipToPx(18), paint);
        canvas.drawLine(0, 0, dipToPx(18), 0, paint);

        canvas.drawLine(0, ih - dipToPx(18), 0, ih, paint);
        canvas.drawLine(0, ih, dipToPx(18), ih, paint);

        canvas.drawLine(iw - dipToPx(18), 0, iw, 0, paint);
        canvas.drawLine(iw, 0, iw, dipToPx(18), paint);

        canvas.drawLine(iw, ih - dipToPx(18), iw, ih, paint);
        canvas.drawLine(iw - dipToPx(18), ih, iw, ih, paint);

    }

    /**
     * 像素转换
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context
                .getResources().getDisplayMetrics());
    }

    /**
     * 像素转换
     */
    public int dipToPx(float dip) {

        return dpToPx(dip);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
