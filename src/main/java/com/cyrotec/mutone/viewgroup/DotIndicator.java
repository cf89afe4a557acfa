/*
 * Draws one dot for each page of the attached ViewPager, centred in the view, and fills the dot of
 * the selected page. setViewPager stores the pager, whose adapter gives the dot count on every
 * draw, and registers the listener that moves currentDot; setCurrentDot can also be called
 * directly.
 */
package com.cyrotec.mutone.viewgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page of a ViewPager; the dot of the current page is filled.
 */
public class DotIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Index of the filled dot, starting at 0; it is not checked against the page count, so a value
     * outside 0..count-1 fills no dot.
     */
    private int currentDot;

    public DotIndicator(Context context) {
        super(context);
    }

    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentDot(position);
            }
        });
        invalidate();
    }

    public void setCurrentDot(int position) {
        currentDot = position;
        invalidate();
    }

    private int count() {
        // No pager or no adapter gives zero dots, and onDraw then draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        // The radius is 4 dp, or half the height if that is smaller; centres are 4 radii apart and
        // the row is centred. For example, width 200 px, 3 pages and density 2 give radius 8, gap
        // 32, and centres at (200-64)/2 = 68, 100 and 132.
        float radius = Math.min(getHeight() / 2f, 4 * getResources().getDisplayMetrics().density);
        float gap = radius * 4;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentDot ? Color.parseColor("#2196F3") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x + i * gap, y, radius, paint);
        }
    }
}
