/*
 * Animates bitmaps along curved paths and redraws each frame until all have finished. setDiverges
 * queues flags, and startDiverge turns each queued flag into a bubble with a start time and two
 * random control points. onDraw places each bubble on a cubic Bézier curve and fades it. It drops
 * a bubble once its time is over or the provider has no bitmap for it, and asks the provider for
 * the bitmap on every frame.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * The "like" bubbles: each startDiverge sends the bitmap of the flags given by setDiverges from the
 * bottom centre to the end point along a random curve, fading out, in about two seconds.
 */
public class DivergeView extends View {
    public interface DivergeViewProvider {
        Bitmap getBitmap(Object flag);
    }

    /**
     * Lifetime of one bubble in milliseconds; t in onDraw runs from 0 to 1 over this span.
     */
    private static final long DURATION = 2000;

    private static class Bubble {
        Object flag;
        long start;
        /**
         * Control points of the bubble's curve, fixed when the bubble starts.
         */
        PointF control1, control2;
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final List<Object> queued = new ArrayList<>();
    private final List<Bubble> bubbles = new ArrayList<>();
    private DivergeViewProvider provider;
    private PointF endPoint;

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndPoint(PointF endPoint) {
        this.endPoint = endPoint;
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        this.provider = provider;
    }

    /** The flag (for instance an index) the provider turns into the next bubble's bitmap. */
    public void setDiverges(Object flag) {
        queued.add(flag);
    }

    public void startDiverge() {
        long now = SystemClock.uptimeMillis();
        for (Object flag : queued) {
            Bubble bubble = new Bubble();
            bubble.flag = flag;
            // All flags started together share one start time and move in step, though on
            // different curves.
            bubble.start = now;
            // Random x across the width, at one third of the height up and then two thirds up, so
            // each curve swings sideways. Sizes are read at this call, so before layout both
            // points sit at 0,0.
            bubble.control1 = new PointF(random.nextFloat() * getWidth(), getHeight() * 2 / 3f);
            bubble.control2 = new PointF(random.nextFloat() * getWidth(), getHeight() / 3f);
            bubbles.add(bubble);
        }
        queued.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a provider, bubbles are neither drawn nor removed and no further frame is
        // requested.
        if (provider == null || bubbles.isEmpty()) return;
        long now = SystemClock.uptimeMillis();
        // Without setEndPoint the curve ends at the top centre.
        PointF end = endPoint == null ? new PointF(getWidth() / 2f, 0) : endPoint;
        PointF start = new PointF(getWidth() / 2f, getHeight());
        for (Iterator<Bubble> it = bubbles.iterator(); it.hasNext(); ) {
            Bubble bubble = it.next();
            // For example, a bubble 500 ms old gives t = 0.25.
            float t = (now - bubble.start) / (float) DURATION;
            Bitmap bitmap = provider.getBitmap(bubble.flag);
            if (t >= 1f || bitmap == null) {
                it.remove();
                continue;
            }
            float u = 1 - t;
            // At t = 0.5 the weights are 0.125, 0.375, 0.375 and 0.125 for start, control1,
            // control2 and end.
            float x = u * u * u * start.x + 3 * u * u * t * bubble.control1.x + 3 * u * t * t * bubble.control2.x + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * bubble.control1.y + 3 * u * t * t * bubble.control2.y + t * t * t * end.y;
            // Alpha falls linearly with time: t = 0.25 gives 191.
            paint.setAlpha((int) (255 * u));
            // The bitmap is centred on the curve point.
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, paint);
        }
        // Keeps requesting frames only while bubbles remain.
        if (!bubbles.isEmpty()) postInvalidateOnAnimation();
    }
}
