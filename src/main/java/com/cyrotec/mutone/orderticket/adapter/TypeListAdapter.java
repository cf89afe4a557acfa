/*
 * Lists vehicle types, each as one padded TextView showing the type's getDicName.
 */
package com.cyrotec.mutone.orderticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.orderticket.mvp.TypeListBean;

import java.util.List;

/**
 * The vehicle types of the type dialog, one name a row.
 */
public class TypeListAdapter extends BaseAdapter {

    private final List<TypeListBean> types;
    private final Context context;

    public TypeListAdapter(List<TypeListBean> types, Context context) {
        this.types = types;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty; getItem and getView assume a non-null list.
        return types == null ? 0 : types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a recycled TextView is reused; padding and text are set again each time, so an old
        // row leaves nothing behind.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 12 dp in pixels; for example, density 2.0 gives 24 px of padding on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(types.get(position).getDicName());
        return textView;
    }
}
