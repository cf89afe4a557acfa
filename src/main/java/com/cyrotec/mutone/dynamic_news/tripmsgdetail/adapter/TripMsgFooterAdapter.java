/*
 * Binds a ReabbBean record into a recycled row in the same way as TripMsgDetailAdapter. The bind
 * hook casts the item, and fillFooterViews writes six HTML-formatted labels from string resources
 * and then fills or clears the picture grid. It differs in its heading resource and in how it
 * clears the grid: it removes the grid's adapter instead of setting an empty one. The
 * TransitionDelegate from the constructor goes to each PicGridAdapter it builds.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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

public class TripMsgFooterAdapter extends BaseTipAdapter{
    /**
     * Stored as given and only passed on to the PicGridAdapter instances created in
     * fillFooterViews.
     */
    TransitionDelegate transitionDelegate;
    public TripMsgFooterAdapter(Context context, List<TripMsgDetailBean.ReabbBean> data, int layoutId,TransitionDelegate transitionDelegate) {
        super(context, data, layoutId);
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // Every item must be a ReabbBean; the cast throws ClassCastException for any other type in
        // the data list.
        fillFooterViews(holder,(TripMsgDetailBean.ReabbBean)item,position);
    }

    protected void fillFooterViews(BaseRecyclerViewAdapter.SpaViewHolder holder, TripMsgDetailBean.ReabbBean item, int position) {
        TextView mTextTraffic = holder.getView(R.id.text_traffic);
        TextView mStartTime = holder.getView(R.id.text_startTime);
        TextView mArriveTime = holder.getView(R.id.text_arriveTime);
        TextView mStartAddress = holder.getView(R.id.text_startAddress);
        TextView mEndAddress = holder.getView(R.id.text_endAddress);
        TextView mTrain = holder.getView(R.id.text_train);

        TextView trave_item = holder.getView(R.id.trave_item);
        // Uses trip_msg_detail2, so these rows carry a different fixed heading from
        // TripMsgDetailAdapter's rows, although the view ids and the label formatting are the
        // same.
        trave_item.setText(R.string.trip_msg_detail2);
        // Empty fields are cleared so a reused row does not keep text from its previous item.
        if(!TextUtils.isEmpty(item.getVehicleName())){
            mTextTraffic.setText(Html.fromHtml(context.getString(R.string.trip_detail_traffic,item.getVehicleName())));
        }else{
            mTextTraffic.setText("");
        }
        if(!TextUtils.isEmpty(item.getBeginTime())){
            // Only the begin and end times go through TimeUtils.formatTime; the other values are
            // inserted into their resources unchanged.
            mStartTime.setText(Html.fromHtml(context.getString(R.string.trip_detail_start_time,TimeUtils.formatTime(item.getBeginTime()))));
        }else{
            mStartTime.setText("");
        }
        if(!TextUtils.isEmpty(item.getEndTime())){
            mArriveTime.setText(Html.fromHtml(context.getString(R.string.trip_detail_arrive_time,TimeUtils.formatTime(item.getEndTime()))));
        }else{
            mArriveTime.setText("");
        }
        if(!TextUtils.isEmpty(item.getBeginStation())){
            mStartAddress.setText(Html.fromHtml(context.getString(R.string.trip_detail_start_address,item.getBeginStation())));
        }else{
            mStartAddress.setText("");
        }
        if(!TextUtils.isEmpty(item.getEndStation())){
            mEndAddress.setText(Html.fromHtml(context.getString(R.string.trip_detail_end_address,item.getEndStation())));
        }else{
            mEndAddress.setText("");
        }
        if(!TextUtils.isEmpty(item.getTrainNo())){
            mTrain.setText(Html.fromHtml(context.getString(R.string.trip_detail_train,item.getTrainNo())));
        }else{
            mTrain.setText("");
        }
        // The gv_pic view is read through the plain GridView type, so any GridView subclass placed
        // in the layout works here.
        GridView measureGridView = holder.getView(R.id.gv_pic);
        // A new list is made per bind, so each grid adapter gets its own list of URLs.
        ArrayList<String> datas = new ArrayList<>();
        // A null or empty attachment list removes the grid's existing adapter on a recycled row.
        if (item.getAttachUrl() != null && item.getAttachUrl().size() > 0) {
            // Copies every URL in order; two attachments give a grid adapter over two entries.
            for(int i = 0; i < item.getAttachUrl().size(); i++){
                String pic = item.getAttachUrl().get(i);
                datas.add(pic);
            }

            PicGridAdapter mAdapter = new PicGridAdapter(context, datas,transitionDelegate);
            measureGridView.setAdapter(mAdapter);
        } else {
            measureGridView.setAdapter(null);
        }
    }
}
