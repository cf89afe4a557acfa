/*
 * Turns a list of meal areas into rows of a list widget. Each row is one TextView holding the area
 * name, then one line per meal giving its name and count.
 */
package com.cyrotec.mutone.order_delivery.order_details.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.order_delivery.order_details.mvp.DetailBean;

import java.util.List;

/**
 * The meal areas of one order, each with its meals and their counts, one line an area.
 */
public class OrderAreaAdapter extends BaseAdapter {

    private final List<DetailBean.OrderAreaListBean> areas;
    private final Context context;

    public OrderAreaAdapter(List<DetailBean.OrderAreaListBean> areas, Context context) {
        this.areas = areas;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty; getItem and getView index the list directly and rely on
        // being asked only for positions below this count.
        return areas == null ? 0 : areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView, and its text is rebuilt in full, so
        // nothing from the row it showed before remains.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        DetailBean.OrderAreaListBean area = areas.get(position);
        // A null area name gives an empty first line. For example, Hall with meals Rice (2) and
        // Soup (1) becomes three lines: Hall, Rice x2, Soup x1.
        StringBuilder text = new StringBuilder(area.getAreaName() == null ? "" : area.getAreaName());
        // With no meal list, the row shows only the area name.
        if (area.getDetialList() != null) {
            for (DetailBean.OrderAreaListBean.DetialListBean meal : area.getDetialList()) {
                text.append('\n').append(meal.getMealName()).append(" x").append(meal.getMealNum());
            }
        }
        textView.setText(text);
        return textView;
    }
}
