package com.cyrotec.mutone.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;

/**
 * One person in an approver row: head image (R.id.iv_head) and name (R.id.tv_plus_name), followed by a
 * connecting line text drawn in a given colour.
 */
public class ImageText extends LinearLayout {
    private TextView lineText;

    public ImageText(Context context) {
        this(context, null);
    }

    public ImageText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // attachToRoot true: the layout's views become children of this row.
        LayoutInflater.from(context).inflate(R.layout.view_image_text, this, true);
        // Must come after the inflate, since R.id.tv_line exists only once the layout is inflated.
        lineText = (TextView) findViewById(R.id.tv_line);
    }

    public void setTextWithColor(String text, int color) {
        lineText.setText(text);
        lineText.setTextColor(color);
    }

    /**
     * setLabelText, setSubText and setLineText all set the same line text and colour.
     */
    public void setLabelText(String text, int color) {
        setTextWithColor(text, color);
    }

    public void setSubText(String text, int color) {
        setTextWithColor(text, color);
    }

    public void setLineText(String text, int color) {
        setTextWithColor(text, color);
    }
}
