/*
 * Nested scroll view that records whether its content is held at the top or the bottom edge. It
 * tells a listener when either edge is reached. onOverScrolled sets the two flags, and before API
 * 9 onScrollChanged derives them from scroll position instead. onInterceptTouchEvent claims
 * touches only while the view is at neither edge, so at an edge the child views receive the
 * gestures.
 */
package com.cyrotec.mutone.home.attendance.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @Description 日历控件滚动监听ScrollView
 */

public class CalendarScrollView extends NestedScrollView {

    private ScrollEdgeListener scrollListener;

    /**
     * Starts out at the top before any scroll has happened.
     */
    private boolean atTop = true;
    private boolean atBottom = false;

    public void setScanScrollChangedListener(ScrollEdgeListener listener){
        scrollListener = listener;
    }

    public CalendarScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX,scrollY,clampedX,clampedY);
        // clampedY means a scroll was stopped at a limit. With scrollY 0 that limit is the top;
        // with any other scrollY it is the bottom.
        if (scrollY == 0){
            atTop = clampedY;
            atBottom = false;
        }else{
            atTop = false;
            atBottom = clampedY;
        }
        notifyScrollEdge();
    }

    /**
     * 当View的滚动状态改变时执行，并且当用户或系统滚动View的时候调用
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // api 9以下不支持onOverScrolled，在此方法进行判断
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD){
            if (getScrollY() == 0){
                atTop = true;
                atBottom = false;
            }else if (getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom()
                    == getChildAt(0).getHeight()){
                atBottom = true;
                atTop = false;
            }else{
                atTop = false;
                atBottom = false;
            }
            notifyScrollEdge();
        }
    }

    /**
     * Being at the top calls onScrollBottom, and being at the bottom calls onScrollTop. Nothing is
     * sent in between, and repeated overscrolls send repeated calls.
     */
    private void notifyScrollEdge() {
        if (atTop){
            if (scrollListener != null){
                scrollListener.onScrollBottom();
            }
        }else if (atBottom){
            if (scrollListener != null) {
                scrollListener.onScrollTop();
            }
        }
    }

    /**
     * 是否在头部
     */
    public boolean isAtTop(){
        return atTop;
    }

    /**
     * 是否在底部
     */
    public boolean isAtBottom(){
        return atBottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The trailing "|| false" does not change the result, so this intercepts only when neither
        // flag is set and super also intercepts.
        return (!(atTop || atBottom) || false) && super.onInterceptTouchEvent(e);
    }

    /**
     * 滚动监听接口
     */
    public interface ScrollEdgeListener{
        void onScrollTop();
        void onScrollBottom();
    }
}
