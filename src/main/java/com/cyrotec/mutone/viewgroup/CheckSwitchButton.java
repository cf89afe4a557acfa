package com.cyrotec.mutone.viewgroup;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * The on/off switch of the settings screens (a checkable button: setChecked, isChecked, OnCheckedChangeListener).
 */
public class CheckSwitchButton extends SwitchCompat {
    /**
     * All three constructors pass through, so the switch can be made in code, from XML, or with a
     * style.
     */
    public CheckSwitchButton(Context context) {
        super(context);
    }

    public CheckSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
