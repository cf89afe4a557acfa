package com.cyrotec.mutone.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button that fills from the left with the progress of an upload (0-100) behind its text.
 */
public class ProgressButton extends AppCompatButton {
    private final Paint paint = new Paint();
    private int progress;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#664CAF50"));
    }

    /** An upload begins: the fill starts from nothing. */
    public void startUpload() {
        setProgress(0);
    }

    public void setProgress(int progress) {
        // Clamped: 150 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn at 0 or 100, so an idle or finished button looks plain. A 300 px button
        // at 40 fills 120 px.
        if (progress > 0 && progress < 100) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        }
        // The fill is drawn before super, so the text stays on top.
        super.onDraw(canvas);
    }
}
