/*
 * An ImageView whose size is fixed when it is built: a third of the screen width minus 4dp, and
 * 400/720 of that as the height. For example, a 1080px screen at 3x density gives (1080 - 12) / 3
 * = 356 wide and 356 * 400 / 720 = 197 high, after integer division.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cyrotec.mutone.utils.dimen.DimenUtils;

/**
 * 创建一个固定大小比例的自定义ImageView控件
 */

public class MyScalImageView extends ImageView {

    Context context;
    int itemWidth;
    int itemHeight;

    public MyScalImageView(Context context) {
        this(context, null);
    }

    public MyScalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScalImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        itemWidth = (DimenUtils.getScreenWidth(this.context) - DimenUtils.dp2px(this.context, 4.0f)) / 3;  //一行显示3张图片，注意要考虑图片之间的间距
        itemHeight = itemWidth * 400 / 720;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both the parent's measure specs and the layout params are ignored, and super is not
        // called.
        setMeasuredDimension(itemWidth, itemHeight);
    }

}
