/*
 * Adapter that shows the given spaces as single-choice rows. Each row shows the space's title and
 * is checked when the space's isShow flag is set.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.cyrotec.mutone.home.dynamic.mvp.zone.SpaceListBean;

import java.util.List;

/**
 * Rows of the space chooser dialog: each space's title, the current one checked.
 */
public class SpaceChooserAdapter extends BaseAdapter {

    private final List<SpaceListBean> spaces;
    private final Context context;

    public SpaceChooserAdapter(List<SpaceListBean> spaces, Context context) {
        // The list is kept by reference, so later changes show after notifyDataSetChanged. A null
        // list fails on the first getCount.
        this.spaces = spaces;
        this.context = context;
    }

    @Override
    public int getCount() {
        return spaces.size();
    }

    @Override
    public Object getItem(int position) {
        return spaces.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the space's own id instead of the position, so item click callbacks receive that
        // id as their id argument.
        return spaces.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            // Inflated with attachToRoot false so that the list attaches the row itself. Recycled
            // rows are reused, and only their text and checked state are reset.
            row = (CheckedTextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        row.setText(spaces.get(position).getTitle());
        row.setChecked(spaces.get(position).isShow());
        return row;
    }
}
