/*
 * Arranges child views left to right, wraps them into rows, and makes the children act as one
 * single-choice group. onMeasure sizes the view with the same wrapping rule that onLayout applies
 * later, so both passes must keep the same fixed 10-pixel gap on each side of every child.
 * onLayout rebuilds the rows and rowHeights lists on every pass and then positions the children
 * from them. Children are expected to come in through addView(View). That method wires each
 * child's radio button so that checking it clears all the others and reports the group title and
 * the button text to the listener given to setListener.
 */
package com.cyrotec.mutone.apptrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.cyrotec.mutone.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Children grouped by row, rebuilt from scratch at the start of each onLayout and read only
     * within that pass.
     */
    private List<List<View>> rows = new ArrayList<>();
    /**
     * Height of the row in rows at the same index, including the 20 pixels of gap above and below
     * its children.
     */
    private List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int viewWidth = 0;
        int viewHeight = 0;
        int widthUsed = 0;
        int heightUsed = 0;

        int margin = 10;
        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // Each child occupies its measured size plus 10 pixels on every side, so a child 100
            // pixels wide takes 120.
            int childWidth = child.getMeasuredWidth() + 2 * margin;
            int childHeight = child.getMeasuredHeight() + 2 * margin;
            // Wrap when the child would overflow the space inside the padding. Example: with 300
            // pixels available and 120-pixel slots, the third child (240 + 120 = 360) starts a new
            // row, and the finished row's width and height are folded into the totals first.
            if (widthUsed + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // need to wrap
                viewWidth = Math.max(viewWidth, widthUsed);
                viewHeight = viewHeight + heightUsed;
                widthUsed = childWidth;
                heightUsed = childHeight;
            } else {
                widthUsed += childWidth;
                heightUsed = Math.max(heightUsed, childHeight);
            }

            // The last row never triggers a wrap, so it is added to the totals here; with no
            // children the loop doesn't run and both totals stay 0.
            if (i == count - 1) {
                viewWidth = Math.max(widthUsed, viewWidth);
                viewHeight += heightUsed;
            }
        }

        // An EXACTLY spec is taken as given; any other mode reports the wrapped content size plus
        // padding.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : getPaddingLeft() + viewWidth + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : getPaddingTop() + viewHeight + getPaddingBottom()
        );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int margin = 10;
            // Same wrap test as onMeasure, but against the laid-out width. If the very first child
            // is already too wide, an empty row of height 0 is recorded before it, and that row
            // places nothing.
            if (lineWidth + childWidth + 2 * margin > width - getPaddingLeft() - getPaddingRight()) {
                // next line
                rowHeights.add(lineHeight);
                rows.add(lineViews);
                lineWidth = 0;
                lineHeight = childHeight + 2 * margin;
                lineViews = new ArrayList<View>();
            }
            lineWidth += childWidth + 2 * margin;
            lineHeight = Math.max(lineHeight, childHeight + 2 * margin);
            lineViews.add(child);
        }


        // The row still being filled is never closed inside the loop, so it is stored here; with
        // no children this stores one empty row.
        rowHeights.add(lineHeight);
        rows.add(lineViews);

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineNum = rows.size();
        for (int i = 0; i < lineNum; i++) {
            lineViews = rows.get(i);
            lineHeight = rowHeights.get(i);

            int cc = lineViews.size();
            for (int j = 0; j < cc; j++) {
                View child = lineViews.get(j);
                // GONE children still counted toward row wrapping above, but here they are neither
                // positioned nor given horizontal space.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int margin = 10;
                int lc = left + margin;
                int tc = top + margin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();
                child.layout(lc, tc, rc, bc);
                left += child.getMeasuredWidth() + 2 * margin;
            }

            left = getPaddingLeft();
            // Each row moves top down by its tallest slot, so rows don't overlap even when their
            // children differ in height.
            top += lineHeight;
        }

    }

    private String title;

    /**
     * The title is passed as the first argument of onOptionSelected when an option is picked.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Children declared in XML get MarginLayoutParams, but the passes above use the fixed
        // 10-pixel gap rather than these margins.
        return new MarginLayoutParams(getContext(), attributeSet);
    }


    @Override
    public void addView(View child) {
        // Each child must hold a RadioButton with id radiobutton and an ImageView with id cb1_rd;
        // the indicator image marks the selected option.
        RadioButton radioButton = (RadioButton) child.findViewById(R.id.radiobutton);
        final ImageView imageView = (ImageView) child.findViewById(R.id.cb1_rd);

        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                //先全部取消选择
                for (int i = 0; i < getChildCount(); i++) {
                    ((RadioButton) getChildAt(i).findViewById(R.id.radiobutton)).setChecked(false);
                    ((ImageView) getChildAt(i).findViewById(R.id.cb1_rd)).setVisibility(View.GONE);
                }
                // The loop above cleared every radio and indicator in the group, including this
                // one. A check therefore restores the chosen option here before the listener is
                // told, while an uncheck leaves everything cleared.
                if (isChecked) {
                    imageView.setVisibility(View.VISIBLE);
                    buttonView.setChecked(true);
                    if (listener != null) {
                        listener.onOptionSelected(getTitle(), buttonView.getText().toString());
                    }
                }

            }
        });
        // Only this single-argument overload wires the listener; the other addView overloads add
        // the child without it.
        super.addView(child);
    }

    /**
     * Receives (title, text) for each newly checked option; while it is null, selections are not
     * reported.
     */
    private ShoppingSelectListener listener;

    public void setListener(ShoppingSelectListener listener) {
        this.listener = listener;
    }
}
