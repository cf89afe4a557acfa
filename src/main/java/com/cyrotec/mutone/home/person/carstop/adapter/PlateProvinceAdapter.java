/*
 * Adapts a SparseArray of province short names to an AdapterView. Positions index the array in its
 * ascending key order, and each cell shows the name at that position. The item id is the array
 * key, not the position.
 */
package com.cyrotec.mutone.home.person.carstop.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.R;

/**
 * Grid of the province short names that start a plate number.
 */
public class PlateProvinceAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final SparseArray<String> provinces;

    public PlateProvinceAdapter(Context context, SparseArray<String> provinces) {
        this.inflater = LayoutInflater.from(context);
        this.provinces = provinces;
    }

    @Override
    public int getCount() {
        return provinces.size();
    }

    @Override
    public String getItem(int position) {
        return provinces.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        // For keys 3 and 7, position 1 yields id 7, not 1.
        return provinces.keyAt(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is, and only a missing cell is inflated. Because attach
        // is false, the parent only supplies layout params; the view is not added to it here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_plate_province, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.plate_province_text)).setText(getItem(position));
        return convertView;
    }
}
