/*
 * Backs a list view with the given SearchHistoryBean list, writing each entry's title into
 * tv_history_title of item_search_history.
 */
package com.cyrotec.mutone.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.search.mvp.SearchHistoryBean;

import java.util.List;

/**
 * The saved contact searches, one title a row.
 */
public class SearchHistoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<SearchHistoryBean> historyList;

    public SearchHistoryAdapter(Context context, List<SearchHistoryBean> historyList) {
        this.context = context;
        // The list is kept by reference, so changes to it show after notifyDataSetChanged.
        this.historyList = historyList;
    }

    @Override
    public int getCount() {
        return historyList.size();
    }

    @Override
    public Object getItem(int position) {
        return historyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered; a recycled row just gets its text
        // replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_history_title)).setText(historyList.get(position).getTitle());
        return convertView;
    }
}
