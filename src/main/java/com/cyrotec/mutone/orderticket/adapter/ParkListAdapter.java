/*
 * Lists parks as check boxes and keeps the ticked ones in selectedParks. getSelectedParks returns
 * that live list itself, not a copy.
 */
package com.cyrotec.mutone.orderticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.cyrotec.mutone.orderticket.mvp.ParkListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The parks of the park dialog, each with a check box; the ticked ones are the selection.
 */
public class ParkListAdapter extends BaseAdapter {

    private final List<ParkListBean> parks;
    private final Context context;
    /**
     * Membership is checked with contains and remove, so it depends on ParkListBean equality;
     * under identity equality, a park counts only if it is the same object as the one in parks.
     */
    private final ArrayList<ParkListBean> selectedParks = new ArrayList<>();

    public ParkListAdapter(List<ParkListBean> parks, Context context) {
        this.parks = parks;
        this.context = context;
    }

    public ArrayList<ParkListBean> getSelectedParks() {
        return selectedParks;
    }

    @Override
    public int getCount() {
        return parks == null ? 0 : parks.size();
    }

    @Override
    public Object getItem(int position) {
        return parks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new CheckBox is made for every row and convertView is ignored, so a box never carries
        // a listener bound to an earlier park.
        CheckBox checkBox = new CheckBox(context);
        final ParkListBean park = parks.get(position);
        checkBox.setText(park.getEpiName());
        // The state is restored before the listener is attached, so setting it here cannot change
        // the selection.
        checkBox.setChecked(selectedParks.contains(park));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The guard keeps a park in the list at most once, even if the box is reported
                    // as checked again.
                    if (!selectedParks.contains(park)) {
                        selectedParks.add(park);
                    }
                } else {
                    selectedParks.remove(park);
                }
            }
        });
        return checkBox;
    }
}
