// Stand-in for superindicatorlibray's CircleIndicator (com.hejunlin.superindicatorlibray, not
// served by any registry): one dot per page of a ViewPager, the current page's dot drawn with the
// selected drawable (the animators are not played).
package com.hejunlin.superindicatorlibray;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class CircleIndicator extends LinearLayout {

    private int dotWidth = 5;
    private int dotHeight = 5;
    private int dotMargin = 5;
    private int selectedDrawable;
    private int unselectedDrawable;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Sizes and margin in dp; the animator ids are accepted but not played. */
    public void configureIndicator(int width, int height, int margin, int animatorResId, int animatorReverseResId,
                                   int drawableResId, int drawableUnselectedResId) {
        dotWidth = width;
        dotHeight = height;
        dotMargin = margin;
        selectedDrawable = drawableResId;
        unselectedDrawable = drawableUnselectedResId;
    }

    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams((int) (dotWidth * density), (int) (dotHeight * density));
            lp.leftMargin = lp.rightMargin = (int) (dotMargin * density);
            addView(dot, lp);
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            int drawable = i == position ? selectedDrawable : unselectedDrawable;
            if (drawable != 0) {
                getChildAt(i).setBackgroundResource(drawable);
            }
            getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
