package com.cyrotec.mutone.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * The pay password entry of the pay settings: a grid password view.
 */
public class MyPassWordView extends GridPasswordView {
    /**
     * Only forwards the constructors; all behaviour comes from GridPasswordView.
     */
    public MyPassWordView(Context context) {
        super(context);
    }

    public MyPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
