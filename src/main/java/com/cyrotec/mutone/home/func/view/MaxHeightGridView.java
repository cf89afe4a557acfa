/*
 * Forces the grid to measure every row: each measure pass keeps the parent's width spec but swaps
 * in a very large AT_MOST height. In that mode the GridView sums the heights of all its rows, up
 * to the given bound.
 */
package com.cyrotec.mutone.home.func.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * @Description: GridView measured with an effectively unbounded AT_MOST height, so that all rows are shown
 */

public class MaxHeightGridView extends GridView {
    public MaxHeightGridView(Context context) {
        super(context);
    }

    public MaxHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its mode in the top two bits and the size in the lower 30. Shifting
        // right by two gives 536870911, which fits under the 30-bit limit of 1073741823, so the
        // mode bits stay intact.
        int maxHeight = Integer.MAX_VALUE >> 2;
        int expandSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        // Only the height spec is replaced; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
