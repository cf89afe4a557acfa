/*
 * Image view that draws its drawable through an alpha mask supplied by subclasses via createMask.
 * onDraw draws the drawable into an offscreen layer, then composites the mask over it with DST_IN
 * so only pixels under opaque mask areas stay visible. The mask bitmap is built on first draw and
 * reused until it is recycled.
 */
package com.cyrotec.mutone.homecard.cardActivation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public abstract class MaskedImage extends AppCompatImageView {
    private static final Xfermode maskXfermode;
    private Paint maskPaint;
    private Bitmap maskBitmap;

    static {
        // DST_IN keeps the drawable's pixels scaled by the mask's alpha; the one instance is
        // shared by every view.
        maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }
    public MaskedImage(Context context) {
        super(context);
    }

    public MaskedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract Bitmap createMask();
    @Override protected void onDraw(Canvas canvas) {
        final Drawable drawable = getDrawable();

        if (drawable != null)
        {
            try {
                if (maskPaint == null)
                {
                    maskPaint = new Paint();
                    maskPaint.setFilterBitmap(false);
                    maskPaint.setXfermode(maskXfermode);
                }

                // The separate layer confines DST_IN to the drawable; without it the mask would
                // also cut away whatever the parent drew beneath this view.
                int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

                // Bounds are set to the full view size, so the drawable is stretched to fill it,
                // and super.onDraw is not used.
                drawable.setBounds(0, 0, getWidth(), getHeight());
                drawable.draw(canvas);

                if (maskBitmap == null || maskBitmap.isRecycled())
                {
                    maskBitmap = createMask();
                }
                canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
                canvas.restoreToCount(saveCount);
            }catch (Exception e){
                final StringBuilder localStringBuilder = new StringBuilder()
                        .append("Attempting to draw with recycled bitmap. View ID = ");
                System.out.println("localStringBuilder==" + localStringBuilder);
            }

        }
    }
}
