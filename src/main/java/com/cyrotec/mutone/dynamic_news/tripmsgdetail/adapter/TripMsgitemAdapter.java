/*
 * Binds one arrangement record (a BusDomBean) into a row. The item's numeric type picks one of
 * four fixed titles, and then the creation time, message and creator name are written as plain
 * text. Unlike the other row adapters in this package, it does no HTML formatting and puts nothing
 * into the picture grid.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter;

import android.content.Context;
import android.widget.GridView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailBean;
import com.cyrotec.mutone.utils.date.TimeUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TripMsgitemAdapter extends BaseTipAdapter{
    TransitionDelegate transitionDelegate;
    public TripMsgitemAdapter(Context context, List<TripMsgDetailBean.BusDomBean> data, int layoutId,TransitionDelegate transitionDelegate) {
        super(context, data, layoutId);
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // The cast requires every item in the data list to be a BusDomBean.
        fillItemViews(holder,(TripMsgDetailBean.BusDomBean)item,position);
    }

    protected void fillItemViews(BaseRecyclerViewAdapter.SpaViewHolder holder, TripMsgDetailBean.BusDomBean item, int position) {
        TextView trave_item = holder.getView(R.id.trave_item);
        // title depends on the arrangement type (0-3)
        int type = item.getType();
        // Types 0, 1, 2 and 3 each map to their own literal title; any other value leaves the text
        // the view already holds.
        if(type == 0){
            trave_item.setText("到站派车安排");
        }else if(type == 1){
            trave_item.setText("到站住宿安排");
        }else if(type == 2){
            trave_item.setText("回程派车安排");
        }else if(type == 3){
            trave_item.setText("回程住宿安排");
        }
        TextView mZwTime = holder.getView(R.id.trave_time);
        TextView mZwRemarks = holder.getView(R.id.trave_message);
        TextView mZwResponer = holder.getView(R.id.trave_name);
        // The creation time goes through TimeUtils.formatTime, while the message and creator name
        // are set exactly as the bean returns them.
        mZwTime.setText(TimeUtils.formatTime(item.getCreatetime()));
        mZwRemarks.setText(item.getFixMessage());
        mZwResponer.setText(item.getCreateusername());

        GridView measureGridView = holder.getView(R.id.gv_pic);
        ArrayList<String> datas = new ArrayList<>();
    }
}
