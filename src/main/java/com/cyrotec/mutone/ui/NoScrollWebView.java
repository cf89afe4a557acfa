/*
 * A WebView from the SDK's web engine that turns down every touch event it receives.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.smtt.sdk.WebView;

public class NoScrollWebView extends WebView {
    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    public NoScrollWebView(Context context, AttributeSet attrs, int style, boolean privateBrowsing) {
        super(context, attrs, style, privateBrowsing);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Super is never called, so the page does not scroll or react to taps through this
        // handler, and the event is reported as unhandled.
        return false;
    }
}
