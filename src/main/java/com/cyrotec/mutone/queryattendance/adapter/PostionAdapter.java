/*
 * Binds punch records into rows that show the punch time and the GPS location text. It uses the
 * same play bean as the punch-card list but different view ids, plus a footer whose text follows
 * the base adapter's has-data flag.
 */
package com.cyrotec.mutone.queryattendance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePlayBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PostionAdapter extends BaseTipAdapter {

    public PostionAdapter(Context context, List datas, int item_layout_id) {
        super(context, datas, item_layout_id);
    }


    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        // Each bound object is cast to QueryAttendancePlayBean.ItemsBean, so the list may hold
        // nothing else.
        bindPositionItem(holder,(QueryAttendancePlayBean.ItemsBean) data,position);
    }

    protected void bindPositionItem(BaseRecyclerViewAdapter.SpaViewHolder holder, QueryAttendancePlayBean.ItemsBean data, int position){
        // title holds the time text and time holds the location text, whatever their names
        // suggest.
        TextView title = (TextView) holder.getView(R.id.postion_time_tv);
        TextView time = (TextView) holder.getView(R.id.postion_state_tv);
        // Views are cleared when a value is empty, so a recycled row does not keep what it last
        // showed.
        if (!TextUtils.isEmpty(data.getDakaTime())) {//打卡时间
            title.setText(formatTime(data.getDakaTime()));
        } else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(data.getGpsLocation())) {//定位信息
            time.setText(data.getGpsLocation());
        } else {
            time.setText("");
        }
    }

    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder itemHolder, int position) {
        TextView btn = (TextView)itemHolder.getView(R.id.look_btn);
        // The footer reads as empty-state text without data and as a load-more prompt with it.
        if (!isHasData()) {
            btn.setText(R.string.no_data);
        }else{
            btn.setText(R.string.up_more_str);
        }
    }

    /**
     * With a T and a dot, ATB.C becomes A B. With a T but no dot, each T only turns into a space.
     * Without a T the value passes through untouched.
     */
    private String formatTime(String startTime) {
        if(startTime.contains("T") && startTime.contains(".")){
            startTime = startTime.replace("T", " ").substring(0,startTime.indexOf("."));
        }else if(startTime.contains("T") && !startTime.contains(".")){
            startTime = startTime.replace("T", " ");
        }
        return startTime;
    }
}
