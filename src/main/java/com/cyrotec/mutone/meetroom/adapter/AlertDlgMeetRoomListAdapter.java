/*
 * Lists MeetRoomListBean rows for a dialog in the same shared leave_type_item layout: each row
 * shows the room name, an icon chosen by isShow and a divider that disappears on the last row.
 * Binding puts the bean in the row view's tag, and the adapter's own onClick reads it back to
 * report the chosen room to an optional OnMeetRoomClickListener.
 */
package com.cyrotec.mutone.meetroom.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.meetroom.mvp.MeetRoomListBean;

import java.util.List;

public class AlertDlgMeetRoomListAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    /**
     * Kept by reference; getItemCount calls size() on it unguarded, so passing null fails as soon
     * as the RecyclerView asks for the count.
     */
    private List<MeetRoomListBean> mRooms;

    public AlertDlgMeetRoomListAdapter(List<MeetRoomListBean> rooms) {
        this.mRooms = rooms;
    }

    public interface OnMeetRoomClickListener{
        void onMeetRoomClick(View view, MeetRoomListBean meetRoomListBean);
    }

    /**
     * Left null until setOnMeetRoomClickListener is called, and taps before that do nothing.
     */
    private OnMeetRoomClickListener mListener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMeetRoomViewHolder((MeetRoomViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMeetRoomViewHolder(parent, viewType);
    }

    /**
     * Every row view gets this adapter as its click listener, so one handler serves all rows and
     * tells them apart only by tag.
     */
    public MeetRoomViewHolder createMeetRoomViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_type_item, parent, false);
        itemView.setOnClickListener(this);
        return new MeetRoomViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return mRooms.size();
    }

    /**
     * A bean whose isShow is true gets the close icon, otherwise the open icon. For a list of four
     * rooms, position 3 makes its divider INVISIBLE (still taking space) and positions 0 to 2 keep
     * theirs VISIBLE.
     */
    public void bindMeetRoomViewHolder(MeetRoomViewHolder viewHolder, int position) {
        if (mRooms != null && mRooms.size() > 0) {
            viewHolder.nameView.setText(mRooms.get(position).getName());
            if (mRooms.get(position).isShow()){
                viewHolder.iconView.setImageResource(R.mipmap.account_close_item);
            }else {
                viewHolder.iconView.setImageResource(R.mipmap.account_open_item);
            }
            if (position == mRooms.size() -1){
                viewHolder.lineView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }
            // The tag must be refreshed on each bind, since a recycled view may last have shown a
            // different room.
            viewHolder.itemView.setTag(mRooms.get(position));
        }
    }

    /**
     * Relies on the tag being a MeetRoomListBean; a view without that tag would fail the cast.
     */
    @Override
    public void onClick(View v) {
        if (mListener != null){
            mListener.onMeetRoomClick(v, (MeetRoomListBean) v.getTag());
        }
    }

    public void setOnMeetRoomClickListener(OnMeetRoomClickListener onClickListener){
        this.mListener = onClickListener;
    }

    /**
     * Looks up name, icon and divider once when the row is created and reuses them on every bind.
     */
    class MeetRoomViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;
        private ImageView iconView;
        private View lineView;

        public MeetRoomViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.leave_name_item);
            iconView = (ImageView) itemView.findViewById(R.id.image_ok_item);
            lineView = itemView.findViewById(R.id.line);
        }
    }
}
