/*
 * RecyclerView that ignores the height limit from its parent and measures with a very large
 * AT_MOST height, so it can take as much height as its content asks for.
 */
package com.cyrotec.mutone.home.attendance.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * @Description 测量时高度几乎不受限制的RecyclerView
 */

public class MaxHeightRecycleView extends RecyclerView {
    public MaxHeightRecycleView(Context context) {
        super(context);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The parent's heightSpec is thrown away. Shifting MAX_VALUE right by two keeps the size
     * inside the bits that MeasureSpec leaves free of the mode flag.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 测量最大高度为 2^29-1
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // widthSpec is passed through unchanged, so only the height is unlimited.
        super.onMeasure(widthSpec, heightSpec);
    }
}
