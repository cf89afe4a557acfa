/*
 * Grid adapter that shows each park's name and colours it by its selection flag. The caller's list
 * is kept by reference, so toggling a ParkBean's flag shows once the grid redraws.
 */
package com.cyrotec.mutone.specialcoupons.activate.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ParkBean;

import java.util.List;

/**
 * Grid of the park choices on the coupon activation screen; the selected one is shown in the accent colour.
 */
public class ParkListAdapter extends BaseAdapter {

    private final Context context;
    private final List<ParkBean> items;

    public ParkListAdapter(Context context, List<ParkBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // With a null list the count is zero and the grid stays empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An existing row view is reused if given; a new one is inflated without attaching, since
        // the grid adds it.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_park, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.park_tv);
        ParkBean item = items.get(position);
        textView.setText(item.getParkName());
        // Both the selected and unselected colours are applied explicitly, so a reused row cannot
        // carry a stale colour.
        textView.setTextColor(ContextCompat.getColor(context, item.isSelect() ? R.color.add_enable_color : R.color.text_gary));
        return view;
    }
}
