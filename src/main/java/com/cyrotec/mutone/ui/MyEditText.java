/*
 * An EditText that, while its text can scroll vertically, asks its parent to stop intercepting
 * touches, so drags scroll the text instead of an enclosing scroll container. It releases the
 * parent again when the text scrolls to the top or to the bottom. onMeasure caches sizes in public
 * fields, and onScrollChanged uses the cached viewHeight.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 内容可滚动时阻止父控件拦截滑动的EditText
 */

public class MyEditText extends EditText {
    public MyEditText(Context context) {
        super(context);
        initView();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
    }

    public Layout textLayout;
    public int layoutHeight;
    public int totalPaddingTop;
    public int totalPaddingBottom;
    public int viewHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textLayout = getLayout();
        layoutHeight = textLayout.getHeight();
        totalPaddingTop = getTotalPaddingTop();
        totalPaddingBottom = getTotalPaddingBottom();
        // getHeight gives the size from the last layout pass, not the one being measured.
        viewHeight = getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean superTouchEvent = super.onTouchEvent(event);
        if (isTextScrollable(this)) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return superTouchEvent;
    }

    private boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        // Text height minus the height between the compound paddings. For example, text 600 high
        // in a view 300 high with paddings of 20 and 20 gives 600 - 260 = 340.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) return false;

        // With range 340 this is true even at scrollY 0, because 0 < 339; when the text fits, the
        // range is negative and this returns false.
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);
        // The bottom is taken as the layout height minus the cached full view height, without
        // subtracting padding.
        if (vert == 0 || vert == this.getLayout().getHeight() - viewHeight) {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
