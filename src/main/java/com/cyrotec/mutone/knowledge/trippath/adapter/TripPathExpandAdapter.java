/*
 * Backs an expandable list that has one group for each company site and one child for each traffic
 * entry of that site. Groups show the company name. A child shows its picture, loaded by Glide,
 * when it has an image URL, and otherwise a text line built from its transport, nearby place and
 * line. The adapter reads the bean's lists directly on every call and keeps no copy of the data.
 */
package com.cyrotec.mutone.knowledge.trippath.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The trip path guide: a group per company site, a child per way to get there (transport, the
 * nearest place and the line), or the site's route picture when it has one.
 */
public class TripPathExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Never null after construction. It is either the bean's own list or an empty one.
     */
    private final List<TripPathBean.ItemsBean> items;
    private final Context context;

    public TripPathExpandAdapter(TripPathBean tripPathBean, Context context) {
        // A null list becomes an empty one, so the group count is 0 instead of a crash. The bean's
        // list itself is kept, not copied, so changes made to it appear after
        // notifyDataSetChanged.
        this.items = tripPathBean.getItems() == null ? new ArrayList<TripPathBean.ItemsBean>() : tripPathBean.getItems();
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A site with no traffic list reports 0 children, so its group expands to nothing.
        List<TripPathBean.ItemsBean.TrafficListBean> traffic = items.get(groupPosition).getTrafficList();
        return traffic == null ? 0 : traffic.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The list view only asks for positions below getChildrenCount, which is 0 when the list
        // is null, so the list exists whenever this runs.
        return items.get(groupPosition).getTrafficList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. With hasStableIds false, the list view does not use them to
        // keep expansion or selection across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view is reused as it comes, so every field that depends on the position must
        // be set again on each call. For a group, that field is only the company name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trip_path_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_trip_company)).setText(items.get(groupPosition).getCompanyName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_trip_path_child, parent, false);
        }
        // Looked up again by position on every bind, so the row reflects the bean's current list.
        TripPathBean.ItemsBean.TrafficListBean traffic = items.get(groupPosition).getTrafficList().get(childPosition);
        TextView text = (TextView) convertView.findViewById(R.id.tv_trip_traffic);
        ImageView image = (ImageView) convertView.findViewById(R.id.iv_trip_picture);
        // TextUtils.isEmpty treats null and an empty string alike, so an entry with no picture URL
        // falls through to the text line. Both visibilities are set in each branch, because a
        // recycled row may still be in the other state.
        if (!TextUtils.isEmpty(traffic.getImgurl())) {
            text.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            Glide.with(context).load(traffic.getImgurl()).into(image);
        } else {
            image.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            // For example, transport "Bus", nearPlace "North Gate" and transLine "Route 5" give
            // "Bus", a full-width colon, then "North Gate Route 5". A null field is printed as the
            // word null.
            text.setText(traffic.getTransport() + "：" + traffic.getNearPlace() + " " + traffic.getTransLine());
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are marked not selectable, so the list treats them as disabled for clicks and
        // selection.
        return false;
    }
}
