/*
 * Draws one time span of a room: the switch on the span's room status picks the status image and
 * either a muted icon, text and line color set or a highlighted one, and then the start time is
 * shown cut to its first five characters. Items are cast to RoomDetailResponseBean.timeSpanEntity,
 * so the data list must hold only that type.
 */
package com.cyrotec.mutone.meetroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.meetroom.mvp.RoomDetailResponseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MeetRoomAdapterDetail extends BaseTipAdapter {

    public MeetRoomAdapterDetail(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindTimeSpan(holder,(RoomDetailResponseBean.timeSpanEntity) data,position);
    }

    protected void bindTimeSpan(BaseRecyclerViewAdapter.SpaViewHolder holder, RoomDetailResponseBean.timeSpanEntity entity, int position) {


        TextView startTimeText = (TextView) holder.getView(R.id.meet_start_time_tv_new);
        View lineView =  holder.getView(R.id.meet_line_view_new);
        ImageView startTimeIV = (ImageView) holder.getView(R.id.meet_start_time_iv_new);
        final ImageView imageView = (ImageView) holder.getView(R.id.meet_imageview_new);

        // Status 0, 1 and 2 share the muted style; 4 and every other value, 3 included, get the
        // highlighted icon and a single color used for both text and line, differing only in the
        // status image.
        switch (entity.getRoomStatus()){
            case 0:
            case 1:
            case 2:

                startTimeIV.setImageResource(R.mipmap.time_gray);
                lineView.setBackgroundColor(Color.parseColor("#F2F2F4"));
                startTimeText.setTextColor(Color.parseColor("#B4B4B4"));

                // Within the muted group, 0 gets its own image, while 1 and 2 share another.
                if (0 == entity.getRoomStatus()){
                    imageView.setImageResource(R.mipmap.meet_order_zero);
                }else {
                    imageView.setImageResource(R.mipmap.meet_order_three);
                }
                break;

            case 4:
                imageView.setImageResource(R.mipmap.meet_order_one);


                startTimeIV.setImageResource(R.mipmap.time_rad);
                startTimeText.setTextColor(Color.parseColor("#FC6401"));
                lineView.setBackgroundColor(Color.parseColor("#FC6401"));
                break;

            // Catches any status not listed above, including negative or unexpected values, and
            // draws it like 4 but with a different image.
            default:

                imageView.setImageResource(R.mipmap.meet_order_two);
                startTimeIV.setImageResource(R.mipmap.time_rad);
                startTimeText.setTextColor(Color.parseColor("#FC6401"));
                lineView.setBackgroundColor(Color.parseColor("#FC6401"));
                break;
        }
        // Keeps characters 0 to 4, so a value like "08:30:00" is shown as "08:30"; a string
        // shorter than five characters throws StringIndexOutOfBoundsException, and a null start
        // time throws NullPointerException.
        startTimeText.setText(entity.getStartTime().substring(0,5));

    }
}
