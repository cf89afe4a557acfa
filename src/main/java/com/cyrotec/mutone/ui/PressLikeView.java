/*
 * Each addItem call as coming from the gift panel's like button puts a new picture at the bottom
 * centre of this layout, moves it up by the layout's height while fading it out over 1.5 seconds,
 * then removes it, so several likes can float at once.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The like button of the gift panel: each like sends a picture floating up from it and fading out.
 */
public class PressLikeView extends FrameLayout {
    private static final long DURATION = 1500;

    public PressLikeView(Context context) {
        super(context);
    }

    public PressLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLike(Drawable drawable) {
        final ImageView image = new ImageView(getContext());
        image.setImageDrawable(drawable);
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        // The rise equals the layout's height measured at call time, so a picture starting at the
        // bottom edge ends at the top; removing it in the end action keeps finished likes from
        // staying as invisible children.
        image.animate()
                .translationY(-getHeight())
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        removeView(image);
                    }
                })
                .start();
    }

    public void addLike(int drawableId) {
        addLike(getContext().getResources().getDrawable(drawableId));
    }
}
