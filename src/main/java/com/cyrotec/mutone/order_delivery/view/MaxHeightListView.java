/*
 * A ListView whose measurement lets it grow to the full height of all its rows instead of a fixed
 * window.
 */
package com.cyrotec.mutone.order_delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 描述：ListView按全部条目的高度展开测量
 */

public class MaxHeightListView extends ListView {
    public MaxHeightListView(Context context) {
        super(context);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec packs its mode into the top two bits, so the size must fit in the lower
        // 30. Shifting MAX_VALUE right by 2 gives the largest such size, and AT_MOST lets ListView
        // add up its rows' heights to that limit.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);//Integer.MAX_VALUE >> 2设置ListView最高高度
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
