/*
 * Lists meeting rooms, each row showing the room name, a look button and a horizontal inner
 * RecyclerView of that room's time spans drawn by MeetRoomAdapterDetail. Both the inner list's
 * item clicks and the look button report to one OnRoomActionListener, along with the
 * RoomDetailResponseBean of the row that was bound. The listener field is read at click time, so
 * it can be set after the adapter is attached.
 */
package com.cyrotec.mutone.meetroom.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.meetroom.listener.OnRoomActionListener;
import com.cyrotec.mutone.meetroom.mvp.RoomDetailResponseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;

import java.util.List;

public class MeetRoomAdapter extends BaseTipAdapter {

    /**
     * Null means clicks on time spans and look buttons are ignored.
     */
    private OnRoomActionListener mListener;
    public MeetRoomAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * The cast assumes every item in the data list is a RoomDetailResponseBean; any other type
     * fails here.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindItem(holder,(RoomDetailResponseBean) data,position);
    }


    /**
     * Fills the name, then hands the button and inner list to setupDetailList so both are wired to
     * this row's bean.
     */
    protected void bindItem(final BaseRecyclerViewAdapter.SpaViewHolder holder, final RoomDetailResponseBean bean, int position) {

        TextView nameView = (TextView) holder.getView(R.id.meet_name_item);
        nameView.setText(bean.getName());

        Button meetLookBt = (Button) holder.getView(R.id.meet_look_bt);

        RecyclerView detailRecyclerView = (RecyclerView) holder.getView(R.id.meet_item_recyclerView);
        setupDetailList(detailRecyclerView,meetLookBt,bean);

    }

    /**
     * Runs on every bind, so each time a row is reused it gets a new layout manager, animator and
     * inner adapter, and its click handlers capture the bean now shown in that row.
     */
    private void setupDetailList(RecyclerView detailRecyclerView, Button meetLookBt, final RoomDetailResponseBean bean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        detailRecyclerView.setLayoutManager(linearLayoutManager);

        // Inner items animate in with a scale from the right; the OvershootInterpolator with
        // tension 1 makes the scale go slightly past full size before settling.
        ScaleInRightAnimator scaleInAnimator = new ScaleInRightAnimator(new OvershootInterpolator(1f));
        detailRecyclerView.setItemAnimator(scaleInAnimator);

        // getTimeSpanList is handed to the inner adapter as is; its elements must be
        // timeSpanEntity objects for MeetRoomAdapterDetail to bind them.
        MeetRoomAdapterDetail meetRoomAdapterDetail = new MeetRoomAdapterDetail(context, bean.getTimeSpanList(), R.layout.meet_root_item_detail_fragment_new);
        detailRecyclerView.setAdapter(meetRoomAdapterDetail);

        // The position passed on is the index within this room's time-span list, not the outer row
        // position; together with the bean it identifies the tapped span.
        meetRoomAdapterDetail.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object model, int position) {
                if(mListener != null){
                    mListener.onTimeSpanClick(bean,position);
                }
            }
        });

        meetLookBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onLookClick(bean);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one because mListener is read
     * when a click happens.
     */
    public void setOnRoomActionListener(OnRoomActionListener onRoomActionListener){
        this.mListener = onRoomActionListener;
    }
}
