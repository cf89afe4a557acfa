/*
 * Lists plain time strings using the shared leave_type_item layout, one string per row, and hides
 * the divider of the last row. Every item in the data list is cast to String, so other types fail
 * when bound.
 */
package com.cyrotec.mutone.meetroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ShowTimeAdapter extends BaseTipAdapter {

    public ShowTimeAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindTime(holder,(String) data,position);
    }

    /**
     * With three times, rows 0 and 1 show the divider and row 2 sets it INVISIBLE, keeping its
     * space; the size check skips the divider step when the list is null or empty.
     */
    protected void bindTime(BaseRecyclerViewAdapter.SpaViewHolder holder, String time, int position) {
        TextView nameView = (TextView) holder.getView(R.id.leave_name_item);
        nameView.setText(time);
        if (datas != null && datas.size() > 0 ){

            if (position == datas.size() -1){
                holder.getView(R.id.line).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
            }
        }
    }
}
