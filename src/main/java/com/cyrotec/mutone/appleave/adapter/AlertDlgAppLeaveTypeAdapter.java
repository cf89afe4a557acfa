/*
 * Shows a list of leave types as rows, each with a name, an icon chosen by the item's isShow flag
 * and a divider that is hidden under the last row. Each bound row stores its item as the view tag.
 * The adapter itself is the click listener for every row and hands that tagged item to the
 * registered OnLeaveTypeClickListener.
 */
package com.cyrotec.mutone.appleave.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.mvp.bean.AppleaveBean;

import java.util.List;

public class AlertDlgAppLeaveTypeAdapter extends RecyclerView.Adapter<AlertDlgAppLeaveTypeAdapter.LeaveTypeViewHolder> implements View.OnClickListener{
    private List<AppleaveBean.LeaveStatisticModelBean> leaveTypes;
    /**
     * Stays null until setOnLeaveTypeClickListener runs, and taps are silently ignored while it is
     * null.
     */
    private OnLeaveTypeClickListener listener = null;

    public AlertDlgAppLeaveTypeAdapter(List<AppleaveBean.LeaveStatisticModelBean> leaveTypes) {
        this.leaveTypes = leaveTypes;
    }

    /**
     * Every inflated row shares this adapter as its click listener, so onClick recovers which item
     * was tapped from the view tag rather than from the holder.
     */
    public LeaveTypeViewHolder createItemHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_type_item,parent,false);
        itemView.setOnClickListener(this);
        return new LeaveTypeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return leaveTypes.size();
    }

    @Override
    public void onBindViewHolder(LeaveTypeViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public void onClick(View v) {
        if (listener!=null){
            // The tag is the item set at the end of bindItem, so a click reports the item most
            // recently bound to that row.
            listener.onItemClick(v, (AppleaveBean.LeaveStatisticModelBean) v.getTag());
        }
    }


    @Override
    public LeaveTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    class LeaveTypeViewHolder extends RecyclerView.ViewHolder{

        private ImageView iconView;
        private TextView nameView;
        private View dividerView;

        public LeaveTypeViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.leave_name_item);
            iconView = (ImageView) itemView.findViewById(R.id.image_ok_item);
            dividerView = itemView.findViewById(R.id.line);

        }

    }
    public void bindItem(LeaveTypeViewHolder leaveTypeViewHolder,int position){
        if (leaveTypes!=null&&leaveTypes.size()>0){
            leaveTypeViewHolder.nameView.setText(leaveTypes.get(position).getLeaveName());
            // isShow true selects the close icon and false selects the open icon.
            if (leaveTypes.get(position).isShow()){
                leaveTypeViewHolder.iconView.setImageResource(R.mipmap.account_close_item);
            }else {
                leaveTypeViewHolder.iconView.setImageResource(R.mipmap.account_open_item);
            }

            // The divider is hidden only under the final item. For example, with 4 types only
            // position 3 is set to INVISIBLE.
            if (position==(leaveTypes.size()-1)){
                leaveTypeViewHolder.dividerView.setVisibility(View.INVISIBLE);
            }
            // This tag is what onClick casts back to a LeaveStatisticModelBean.
            leaveTypeViewHolder.itemView.setTag(leaveTypes.get(position));
        }
    }
    public interface OnLeaveTypeClickListener{
        void onItemClick(View view, AppleaveBean.LeaveStatisticModelBean bean);
    }

    public void setOnLeaveTypeClickListener(OnLeaveTypeClickListener listener){
        this.listener = listener;
    }
}
