/*
 * Binds punch-card records into list rows, each showing a punch time reformatted from its
 * T-separated form and a place. A footer row's text depends on whether the base adapter reports
 * any data.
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

public class PlayAdapter extends BaseTipAdapter {

    public PlayAdapter(Context context, List datas, int item_layout_id) {
        super(context, datas, item_layout_id);
    }


    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        // Each item is cast to QueryAttendancePlayBean.ItemsBean, so the list must hold only that
        // type.
        bindPlayItem(holder,(QueryAttendancePlayBean.ItemsBean) data,position);
    }

    /**
     * The view held in title receives the punch time, and the one held in time receives the place.
     */
    protected void bindPlayItem(BaseRecyclerViewAdapter.SpaViewHolder holder, QueryAttendancePlayBean.ItemsBean data, int position){
        TextView title = (TextView) holder.getView(R.id.attendance_time_tv);
        TextView time = (TextView) holder.getView(R.id.attendance_state_tv);
        // Views are cleared when a field is empty, so a recycled row shows no stale text.
        if (!TextUtils.isEmpty(data.getDakaTime())) {//打卡时间
            title.setText(formatTime(data.getDakaTime()));
        } else {
            title.setText("");
        }
        if (!TextUtils.isEmpty(data.getPlace())) {//打卡地点
            time.setText(data.getPlace());
        } else {
            time.setText("");
        }
    }

    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder itemHolder, int position) {
        TextView btn = (TextView)itemHolder.getView(R.id.look_btn);
        // The footer shows the empty-state text when there is no data, and otherwise the load-more
        // text.
        if (!isHasData()) {
            btn.setText(R.string.no_data);
        }else{
            btn.setText(R.string.up_more_str);
        }
    }

    /**
     * Each T becomes a space and everything from the first dot on is dropped, so XTY.Z yields X Y;
     * input with no T passes through as it is.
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
