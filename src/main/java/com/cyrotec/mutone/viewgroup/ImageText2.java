package com.cyrotec.mutone.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyrotec.mutone.R;

/**
 * One person in a countersigner row: head image (R.id.iv_head) above the name (R.id.tv_plus_name).
 */
public class ImageText2 extends LinearLayout {
    public ImageText2(Context context) {
        this(context, null);
    }

    public ImageText2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The inflated views are added to this vertical layout.
        LayoutInflater.from(context).inflate(R.layout.view_image_text2, this, true);
    }
}
