package com.cyrotec.mutone.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view: Tencent's X5 WebView (which falls back to the system WebView where the X5
 * core is not installed), built from code or from a layout.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so removing it breaks use from XML.
     */
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
