// Stand-in for lfp_base_recycleview_library's RecycleViewDivider (not served by any registry):
// draws a divider between rows. HORIZONTAL (0) draws horizontal lines under the rows of a
// vertical list, VERTICAL (1) vertical lines after the columns of a horizontal one. Without a
// height and colour it uses the theme's list divider.
package com.zenvivex.lfp_base_recycleview_library.itemdecora;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private Drawable divider;
    private Paint paint;
    private int dividerHeight = 1;

    public RecycleViewDivider(Context context, int orientation) {
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        if (divider != null && divider.getIntrinsicHeight() > 0) {
            dividerHeight = divider.getIntrinsicHeight();
        }
    }

    /** dividerColor is a colour resource id. */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, dividerColor));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom() + lp.bottomMargin;
                draw(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight);
            } else {
                int left = child.getRight() + lp.rightMargin;
                draw(c, left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom());
            }
        }
    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        if (paint != null) {
            c.drawRect(left, top, right, bottom, paint);
        } else if (divider != null) {
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
