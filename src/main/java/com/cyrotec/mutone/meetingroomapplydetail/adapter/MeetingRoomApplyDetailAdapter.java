/*
 * Binds each booking of a room to a list row with its times, booker, department, company, phone
 * and subject, and marks free time around the bookings. How a row looks depends on its position
 * and on the next row: the first row can show the room's start time above it, the last row can
 * show the room's end time, and a row whose end does not match the next row's start shows a
 * free-time block. Tapping the phone number places a call to the booker. Tapping cancel passes the
 * bound position to the CancelListener, which the fragment sets.
 */
package com.cyrotec.mutone.meetingroomapplydetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.meetingroomapplydetail.mvp.RoomApplyDetailResponseBean;
import com.cyrotec.mutone.utils.date.DateFormatter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MeetingRoomApplyDetailAdapter extends BaseTipAdapter<RoomApplyDetailResponseBean> {

    private CancelListener cancelListener;
    private String currentUserId;
    /**
     * Room start and end times are compared as strings with the time part of
     * DateFormatter.formatDateTime, so they must use the same format.
     */
    private String roomStartTime;
    private String roomEndTime;
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, RoomApplyDetailResponseBean bean, int position) {
        bindItemView(holder,bean,position);
    }

    public MeetingRoomApplyDetailAdapter(Context context, List<RoomApplyDetailResponseBean> datas, int layoutId, String currentUserId, String roomStartTime,String roomEndTime) {
        super(context, datas, layoutId);
        this.currentUserId = currentUserId;
        this.roomStartTime = roomStartTime;
        this.roomEndTime = roomEndTime;
    }

    /**
     * Holders are reused, so each branch below sets the visibility of the blocks it controls
     * instead of trusting earlier state.
     */
    protected void bindItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, final RoomApplyDetailResponseBean viewData, final int i){
        final TextView startTimeView = (TextView)holder.getView(R.id.tv_apply_start_time);
        final TextView endTimeView = (TextView)holder.getView(R.id.tv_apply_end_time);
        final TextView nameView = (TextView)holder.getView(R.id.tv_apply_name);
        final TextView departmentView = (TextView)holder.getView(R.id.tv_ebiName);
        final TextView phoneView = (TextView)holder.getView(R.id.tv_phone_number);
        final TextView contentView = (TextView)holder.getView(R.id.tv_content);
        final TextView themeView = (TextView)holder.getView(R.id.tv_theme_name);
        final TextView statusView = (TextView)holder.getView(R.id.tv_status);
        final TextView companyView = (TextView)holder.getView(R.id.tv_company_name);
        final TextView roomStartView = (TextView)holder.getView(R.id.tv_apply_room_start_time);
        final TextView roomEndView = (TextView)holder.getView(R.id.tv_apply_room_end_time);
        final LinearLayout applyContentLayout = (LinearLayout)holder.getView(R.id.ll_apply_content);
        final LinearLayout stratTimeLayout = (LinearLayout)holder.getView(R.id.ll_is_start_time);
        final LinearLayout endTimeLayout = (LinearLayout)holder.getView(R.id.ll_is_end_time);
        final LinearLayout emptyTimeLayout = (LinearLayout)holder.getView(R.id.ll_is_empty_time);
        final View bottomLine = holder.getView(R.id.v_bottom_line);
        final TextView nullDescribeView = (TextView)holder.getView(R.id.tv_null_describe);
        final TextView cancelView = (TextView) holder.getView(R.id.tv_cancle_room_apply);

        startTimeView.setText(DateFormatter.formatTime(viewData.getStartTime()));
        endTimeView.setText(DateFormatter.formatTime(viewData.getEndTime()));
        nameView.setText("("+viewData.getBookerName()+")");
        departmentView.setText(viewData.getBookerDepartmentName());
        themeView.setText(viewData.getSubject());
        phoneView.setText(viewData.getBookerPhone());
        companyView.setText(viewData.getBookerCompanyName());
        // Tapping the number places a call through ACTION_CALL using a tel: URI built from the
        // booker's phone.
        phoneView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + viewData.getBookerPhone()));
                try {
                    context.startActivity(intent);
                } catch (SecurityException e) {
                    // Without the permission, open the dialer with the number filled in instead.
                    context.startActivity(new Intent(Intent.ACTION_DIAL, intent.getData()));
                }
            }
        });
        // The details block is hidden on every row.
        applyContentLayout.setVisibility(View.GONE);
        // For the first row, split(" ")[1] takes the time part of the formatted start, e.g. "D S"
        // gives "S". When that equals roomStartTime the room is booked from its start, so the
        // leading label is hidden. Otherwise the label shows roomStartTime. The formatted string
        // must contain a space.
        if(i==0){
            if(DateFormatter.formatDateTime(datas.get(i).getStartTime()).split(" ")[1].equals(roomStartTime)){
                stratTimeLayout.setVisibility(View.GONE);
            }else{
                stratTimeLayout.setVisibility(View.VISIBLE);
                roomStartView.setText(roomStartTime);
            }

        }else{
            stratTimeLayout.setVisibility(View.GONE);
        }
        // For the last row, ending exactly at roomEndTime keeps the free-time block but hides its
        // line and description. Otherwise the block, its description and a roomEndTime label are
        // shown.
        if(i==datas.size()-1) {
            if(DateFormatter.formatDateTime(datas.get(i).getEndTime()).split(" ")[1].equals(roomEndTime)){
                endTimeLayout.setVisibility(View.GONE);
                emptyTimeLayout.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);
                nullDescribeView.setVisibility(View.GONE);

            }else{
                emptyTimeLayout.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                nullDescribeView.setVisibility(View.VISIBLE);
                endTimeLayout.setVisibility(View.VISIBLE);
                roomEndView.setText(roomEndTime);
            }
        }else{
            // Other rows compare their full formatted end with the next row's formatted start; for
            // example "D T" and "D T" match, so no gap block is shown between them.
            if(DateFormatter.formatDateTime(datas.get(i).getEndTime()).equals(DateFormatter.formatDateTime(datas.get(i+1).getStartTime()))){
                emptyTimeLayout.setVisibility(View.GONE);
            } else{
                emptyTimeLayout.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                nullDescribeView.setVisibility(View.VISIBLE);

            }
            // The end-time label belongs only to the last row.
            endTimeLayout.setVisibility(View.GONE);
        }
        // Status 0 shows the status label. Rows booked by the current login get the highlight
        // colour and a cancel button, and other rows get the muted colour and no button.
        if(viewData.getStatus() == 0){
            statusView.setVisibility(View.VISIBLE);
            if(viewData.isCurrentLoginBook()) {
                nameView.setTextColor(Color.parseColor("#ff6d01"));
                statusView.setTextColor(Color.parseColor("#ff6d01"));
                cancelView.setVisibility(View.VISIBLE);
            }else{
                nameView.setTextColor(Color.parseColor("#8f8f8f"));
                statusView.setTextColor(Color.parseColor("#8f8f8f"));
                cancelView.setVisibility(View.GONE);
            }
        }else{
            // For any other status the colouring and cancel button follow the same rule, but the
            // status label is hidden.
            if(viewData.isCurrentLoginBook()){
                nameView.setTextColor(Color.parseColor("#ff6d01"));
                cancelView.setVisibility(View.VISIBLE);
            }else{
                nameView.setTextColor(Color.parseColor("#8f8f8f"));
                cancelView.setVisibility(View.GONE);
            }
            statusView.setVisibility(View.GONE);
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured at bind time; cancelListener must be set before any
                // tap.
                cancelListener.onCancel(i);
            }
        });


    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Receives the adapter position of the row whose cancel button was tapped.
     */
    public interface CancelListener{
        void onCancel(int position);
    }
}
