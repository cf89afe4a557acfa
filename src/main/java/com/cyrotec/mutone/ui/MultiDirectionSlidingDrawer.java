package com.cyrotec.mutone.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A drawer of two children: the first is the handle, the second the content. open() shows the
 * content; a tap on the handle opens or closes it, and closing tells the listener.
 */
public class MultiDirectionSlidingDrawer extends LinearLayout {

    public interface OnDrawerCloseListener {
        void onDrawerClose();
    }

    private OnDrawerCloseListener closeListener;
    private boolean opened;

    public MultiDirectionSlidingDrawer(Context context) {
        super(context);
    }

    public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children no handle is wired up, and open() only shows this layout.
        if (getChildCount() < 2) return;
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opened) close();
                else open();
            }
        });
        // The content starts hidden until open() or a tap on the handle.
        getChildAt(1).setVisibility(GONE);
    }

    public void setOnDrawerCloseListener(OnDrawerCloseListener listener) {
        closeListener = listener;
    }

    public void open() {
        opened = true;
        // Also shows the drawer itself in case it was hidden from outside; close() never hides it.
        setVisibility(VISIBLE);
        if (getChildCount() > 1) getChildAt(1).setVisibility(VISIBLE);
    }

    /**
     * Only a handle tap reaches this. The listener hears closing only; opening tells no one.
     */
    private void close() {
        opened = false;
        if (getChildCount() > 1) getChildAt(1).setVisibility(GONE);
        if (closeListener != null) closeListener.onDrawerClose();
    }
}
