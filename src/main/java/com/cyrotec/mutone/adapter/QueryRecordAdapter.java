/*
 * Adapter over a list of RecordTimeInfo. Each row is item_query_record, inflated once and then
 * reused, showing the record time and place.
 */
package com.cyrotec.mutone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.RecordTimeInfo;

import java.util.List;

/** The rows of the older punch record query: when and where each punch was made. */
public class QueryRecordAdapter extends BaseAdapter {

    /**
     * Kept by reference; a change to the list shows after the list view refreshes.
     */
    private final List<RecordTimeInfo> mList;
    private final Context mContext;

    public QueryRecordAdapter(List<RecordTimeInfo> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row keeps its views, and both texts are set again, so no stale value remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_query_record, parent, false);
        }
        RecordTimeInfo info = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_record_time)).setText(info.getRecordtime());
        ((TextView) convertView.findViewById(R.id.tv_record_place)).setText(info.getPlace());
        return convertView;
    }
}
