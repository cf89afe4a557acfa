/*
 * Builds a dialog with no title whose window sits at the bottom edge, spans the full width and is
 * as tall as its content.
 */
package com.cyrotec.mutone.aFourRequest.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog that shows the given view across the bottom of the screen.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, View contentView, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context);
        // requestWindowFeature has to run before setContentView, so the title is dropped first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = getWindow();
        // getWindow can return null; in that case the dialog keeps its default placement and size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
