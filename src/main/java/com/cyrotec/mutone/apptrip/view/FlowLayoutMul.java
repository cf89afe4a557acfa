/*
 * Lays child views out in wrapping rows and lets any number of them be selected at once. The
 * measure and layout passes follow the same rule: each child takes its measured size plus a fixed
 * 10-pixel gap on every side, and a child that would overflow the width inside the padding starts
 * a new row. onLayout rebuilds rows and rowHeights on each pass before placing the children.
 * addView(View) wires each child's radio button as an independent toggle, and every change of its
 * state goes to the MulSelectionListener given to setListener.
 */
package com.cyrotec.mutone.apptrip.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.cyrotec.mutone.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutMul extends ViewGroup {
    /**
     * Rows of children, rebuilt at the start of each onLayout and read only within that pass.
     */
    private List<List<View>> rows = new ArrayList<>();
    /**
     * Per-row height matched to rows by index, each being the tallest child plus 20 pixels.
     */
    private List<Integer> rowHeights = new ArrayList<>();

    public FlowLayoutMul(Context context) {
        super(context);
    }

    public FlowLayoutMul(Context context, AttributeSet attrs) {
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

            int childWidth = child.getMeasuredWidth() + 2 * margin;
            int childHeight = child.getMeasuredHeight() + 2 * margin;
            // Example: with 300 pixels inside the padding and children 100 pixels wide (120 with
            // the gap), two children fit on a row and the third wraps, closing a row 240 wide.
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

            // The final row is never closed by a wrap, so its width and height are added here.
            if (i == count - 1) {
                viewWidth = Math.max(widthUsed, viewWidth);
                viewHeight += heightUsed;
            }
        }

        // EXACTLY specs are honoured as given; for other modes the wrapped content size plus
        // padding is reported.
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
            // This must stay the same test as in onMeasure, or the laid-out rows would not match
            // the measured height.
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


        // Closes the last row, which is still open; with no children this yields one empty row of
        // height 0.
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
                // A GONE child was still counted in row wrapping above, but here it is skipped
                // without taking horizontal space.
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
            top += lineHeight;
        }

    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        // Returns MarginLayoutParams for XML children; the passes here ignore those margins and
        // use the fixed gap.
        return new MarginLayoutParams(getContext(), attributeSet);
    }


    @Override
    public void addView(View child) {
        // Each child must contain a RadioButton with id radiobutton and an ImageView with id
        // cb1_rd.
        final RadioButton radioButton = (RadioButton) child.findViewById(R.id.radiobutton);
        final ImageView imageView = (ImageView) child.findViewById(R.id.cb1_rd);
        radioButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果可见
                if (imageView.getVisibility() == View.VISIBLE) {
                    imageView.setVisibility(View.GONE);
                    radioButton.setChecked(false);
                    // The listener is called without a null check, so setListener must come before
                    // the first click.
                    listener.onSelected(radioButton.getText().toString(), false);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    radioButton.setChecked(true);
                    listener.onSelected(radioButton.getText().toString(), true);
                }
            }
        });
        // Only this overload attaches the toggle; the other addView overloads add the child
        // unwired.
        super.addView(child);
    }

    /**
     * Receives the button text and its new selected state on every click.
     */
    private ShoppingSelectViewMul.MulSelectionListener listener;

    public void setListener(ShoppingSelectViewMul.MulSelectionListener listener) {
        this.listener = listener;
    }
}
