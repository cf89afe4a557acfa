/*
 * Each addItem call both records a PopupItem and adds a matching text row to a vertical white
 * list, so rows appear in the order items were added. Tapping a row closes the menu and then
 * reports that item with its index.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down menu of a title bar: a list of PopupItems; tapping one closes the menu and tells the
 * listener the item and its position.
 */
public class TitlePopup extends PopupWindow {

    public interface ItemClickListener {
        void onItemClick(PopupItem item, int position);
    }

    private final Context context;
    private final LinearLayout list;
    private final List<PopupItem> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public TitlePopup(Context context, int width, int height) {
        super(width, height);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setFocusable(true);
        setOutsideTouchable(true);
        // PopupWindow uses its background to handle outside touches and the back key, so a
        // transparent one keeps those closings without painting over the list's white.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addItem(final PopupItem item) {
        // Taken before the add, this equals the item's index in items and its row's index in list;
        // the third item added reports 2.
        final int position = items.size();
        items.add(item);
        TextView view = new TextView(context);
        // Twelve dp in pixels: at density 2.0 this is 24, giving 24 px above and below and 48 px
        // at the sides.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setText(item.title);
        view.setTextColor(Color.parseColor("#333333"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the listener runs, so anything the listener opens is not
                // covered by it.
                dismiss();
                if (itemClickListener != null) itemClickListener.onItemClick(item, position);
            }
        });
        list.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Drops the menu down under the anchor (the title). */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
