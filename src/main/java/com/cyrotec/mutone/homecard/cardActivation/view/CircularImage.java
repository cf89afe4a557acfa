/*
 * Shows its drawable clipped to an ellipse that fills the view, a circle when width equals height,
 * by supplying MaskedImage with an opaque oval mask.
 */
package com.cyrotec.mutone.homecard.cardActivation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {
    public CircularImage(Context context) {
        super(context);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLabel(String label) {

    }

    @Override public Bitmap createMask() {
        // Bitmap.createBitmap throws for a zero width or height; MaskedImage.onDraw catches that
        // exception and skips drawing the image.
        final Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xff000000);


        final float outerBounds;

        outerBounds = getWidth();

        canvas.drawOval(new RectF(0, 0, outerBounds, getHeight()), p);
        return mask;
    }

}
