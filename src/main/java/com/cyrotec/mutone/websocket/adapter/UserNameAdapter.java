/*
 * Shows a list of attendee names in a RecyclerView, one TextView per row inflated from the item
 * layout. The constructor swaps a null list for an empty one, so getItemCount and binding never
 * touch null. Each bind styles the name from the bean's status flag. A one-shot flag then gives
 * row position 2 the emphasized style the first time it is bound.
 */
package com.cyrotec.mutone.websocket.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.websocket.mvp.UserBean;

import java.util.ArrayList;
import java.util.List;

public class UserNameAdapter extends RecyclerView.Adapter<UserNameAdapter.NameViewHolder> {

    private List<UserBean.ZoneAttendeesListBean> mListDates;
    /**
     * Starts true and is cleared the first time position 2 binds, so later binds of that position,
     * including after view recycling, fall back to the status-based style.
     */
    private boolean isOpen = true;

    public UserNameAdapter(List<UserBean.ZoneAttendeesListBean> mDatas) {
        this.mListDates = mDatas;
        if (mListDates == null) {
            mListDates = new ArrayList<>();
        }
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new NameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, final int position) {
        UserBean.ZoneAttendeesListBean bean = mListDates.get(position);
        holder.mNameTextView.setText(bean.getName());
        if (bean.isIs_Status()) {
            holder.mNameTextView.setTextSize(16);
            holder.mNameTextView.setTextColor(Color.parseColor("#FF1F1F1E"));
        } else {
            holder.mNameTextView.setTextSize(13);
            holder.mNameTextView.setTextColor(Color.parseColor("#FF797979"));
        }
        // Runs after the status styling so it overrides it; for example, a row at position 2 with
        // status false shows size 16 rather than 13, but only on its first bind.
        if (2 == position && isOpen) {
            holder.mNameTextView.setTextSize(16);
            holder.mNameTextView.setTextColor(Color.parseColor("#FF1F1F1E"));
            isOpen = false;
        }

    }

    @Override
    public int getItemCount() {
        return mListDates.size();
    }

    public static class NameViewHolder extends RecyclerView.ViewHolder {
        public TextView mNameTextView;

        public NameViewHolder(View v) {
            super(v);
            mNameTextView = (TextView) v.findViewById(R.id.text);
        }
    }

}
