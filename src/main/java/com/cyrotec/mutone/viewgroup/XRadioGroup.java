/*
 * Finds RadioButtons at any depth below the group and gives each the same childListener. When one
 * becomes checked, the listener unchecks every other RadioButton in the tree, records its id and
 * tells the group's listener. Buttons are found by walking each direct child at the moment it is
 * added to the group.
 */
package com.cyrotec.mutone.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit anywhere below it (in nested layouts): checking one unchecks
 * the others and tells the listener the checked button's id.
 */
public class XRadioGroup extends LinearLayout {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    /**
     * Id of the checked button: taken from a button found already checked while watching, or set
     * by childListener; it is NO_ID until then.
     */
    private int checkedId = View.NO_ID;
    private OnCheckedChangeListener onCheckedChangeListener;
    /**
     * True while uncheckOthers runs, so the events its setChecked(false) calls fire are ignored.
     */
    private boolean updating;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a button that has just become checked acts; unchecking events, and any event
            // fired during the unchecking pass, return here.
            if (updating || !isChecked) return;
            updating = true;
            uncheckOthers(XRadioGroup.this, buttonView);
            updating = false;
            // The id is stored and reported after the others are unchecked, so the group's
            // listener sees a single checked button.
            checkedId = buttonView.getId();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(XRadioGroup.this, checkedId);
            }
        }
    };

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        watch(child);
    }

    /**
     * A RadioButton is not searched further, while other ViewGroups are walked depth first; if
     * several buttons start checked, the last one reached sets checkedId.
     */
    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) checkedId = button.getId();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) watch(group.getChildAt(i));
        }
    }

    /**
     * Buttons are compared by reference, so another button that shares the checked button's id is
     * still unchecked.
     */
    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
