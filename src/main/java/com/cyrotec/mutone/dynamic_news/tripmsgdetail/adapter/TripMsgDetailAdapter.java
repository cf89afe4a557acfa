/*
 * Binds one trip leg (an AbbBean) into a recycled row. The bind hook casts the item and hands it
 * to fillDetailViews, which fills six labelled text fields and then a picture grid of attachments.
 * Each label is a string resource formatted with the item's value and then parsed by
 * Html.fromHtml, so the resource can carry markup around the inserted value. The
 * TransitionDelegate given at construction is passed on unchanged to every PicGridAdapter built
 * for the grid.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailBean;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.date.TimeUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TripMsgDetailAdapter extends BaseTipAdapter{
    /**
     * Stored as given and only handed on to each PicGridAdapter this adapter creates.
     */
    TransitionDelegate transitionDelegate;
    public TripMsgDetailAdapter(Context context, List<TripMsgDetailBean.AbbBean> data, int layoutId,TransitionDelegate transitionDelegate) {
        super(context, data, layoutId);
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // The cast requires every entry of the data list to be an AbbBean, as the constructor's
        // parameter type implies; any other object throws ClassCastException here.
        fillDetailViews(holder,(TripMsgDetailBean.AbbBean)item,position);
    }

    protected void fillDetailViews(BaseRecyclerViewAdapter.SpaViewHolder holder, TripMsgDetailBean.AbbBean item, int position) {
        TextView mTextTraffic = holder.getView(R.id.text_traffic);
        TextView mStartTime = holder.getView(R.id.text_startTime);
        TextView mArriveTime = holder.getView(R.id.text_arriveTime);
        TextView mStartAddress = holder.getView(R.id.text_startAddress);
        TextView mEndAddress = holder.getView(R.id.text_endAddress);
        TextView mTrain = holder.getView(R.id.text_train);
        TextView trave_item = holder.getView(R.id.trave_item);
        // The heading is a fixed resource, the same for every row of this adapter.
        trave_item.setText(R.string.trip_msg_detail);
        // Each field is written when its value is non-empty and cleared otherwise, so a recycled row
        // does not keep the text of the earlier item bound to it.
        if(!TextUtils.isEmpty(item.getVehicleName())){
            // The vehicle name fills the format argument of trip_detail_traffic through getString,
            // and the resulting string is then turned into styled text by Html.fromHtml.
            mTextTraffic.setText(Html.fromHtml(context.getString(R.string.trip_detail_traffic,item.getVehicleName())));
        } else {
            mTextTraffic.setText("");
        }
        if(!TextUtils.isEmpty(item.getBeginTime())){
            // Only the two time fields pass through TimeUtils.formatTime first; the vehicle,
            // station and train values are inserted as the bean returns them.
            mStartTime.setText(Html.fromHtml(context.getString(R.string.trip_detail_start_time,TimeUtils.formatTime(item.getBeginTime()))));
        } else {
            mStartTime.setText("");
        }
        if(!TextUtils.isEmpty(item.getEndTime())){
            mArriveTime.setText(Html.fromHtml(context.getString(R.string.trip_detail_arrive_time,TimeUtils.formatTime(item.getEndTime()))));
        } else {
            mArriveTime.setText("");
        }
        if(!TextUtils.isEmpty(item.getBeginStation())){
            mStartAddress.setText(Html.fromHtml(context.getString(R.string.trip_detail_start_address,item.getBeginStation())));
        } else {
            mStartAddress.setText("");
        }
        if(!TextUtils.isEmpty(item.getEndStation())){
            mEndAddress.setText(Html.fromHtml(context.getString(R.string.trip_detail_end_address,item.getEndStation())));
        } else {
            mEndAddress.setText("");
        }
        if(!TextUtils.isEmpty(item.getTrainNo())){
            mTrain.setText(Html.fromHtml(context.getString(R.string.trip_detail_train,item.getTrainNo())));
        } else {
            mTrain.setText("");
        }

        MeasureGridView measureGridView = holder.getView(R.id.gv_pic);
        // A new list is made on every bind, so each row's grid adapter gets its own list rather
        // than one shared across rows.
        ArrayList<String> datas = new ArrayList<>();
        // When the item has no attachments the grid gets an empty adapter, so this recycled view
        // drops the pictures of a previous item.
        if (item.getAttachUrl() != null && item.getAttachUrl().size() > 0) {
            // Copies the URLs in list order; for example, an item with three attachment URLs gives
            // a grid adapter over three entries.
            for(int i = 0; i < item.getAttachUrl().size(); i++){
                String pic = item.getAttachUrl().get(i);
                datas.add(pic);
            }

            // A new PicGridAdapter is built on every bind, even when the same item is bound again.
            PicGridAdapter mAdapter = new PicGridAdapter(context, datas,transitionDelegate);
            measureGridView.setAdapter(mAdapter);
        } else {
            measureGridView.setAdapter(new PicGridAdapter(context, datas,transitionDelegate));
        }
    }
}
