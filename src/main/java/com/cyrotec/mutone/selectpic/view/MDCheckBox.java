package com.cyrotec.mutone.selectpic.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * The check box on a picture in the picker, tinted in the picker's colour.
 */
public class MDCheckBox extends AppCompatCheckBox {

    public MDCheckBox(Context context) {
        super(context);
    }

    public MDCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ColorStateList.valueOf gives one colour for every state, checked or not. The compat helper
     * applies the tint on older platform versions too.
     */
    public void setCheckBoxColor(int color) {
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(color));
    }
}
