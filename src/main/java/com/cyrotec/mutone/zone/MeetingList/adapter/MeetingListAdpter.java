/*
 * Binds each meeting entry to a list row. Each row gets a two-digit order number, the gift count,
 * the name and PPT block when a PPT exists, a grey or black title by read state, and email-button
 * colour and text by file and send state. The row switch is checked when the status type is 2.
 * Clicks on the email area and the switch go to the ItemActionListener given through
 * setActionListener. setShowSwitch must be called before binding for the switch to appear.
 */
package com.cyrotec.mutone.zone.MeetingList.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListBean;
import com.kyleduo.switchbutton.SwitchButton;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MeetingListAdpter extends BaseTipAdapter {

    // 开关按钮是否显示
    private boolean showSwitch=false;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        // Every item in the adapter's data must be a ZonePPTListBean, or this cast throws
        // ClassCastException.
        bindMeetingItem(holder, (MeetingListBean.ZonePPTListBean)data,position);
    }

    /**
     * Must be set before any row is clicked, since both click handlers call the listener directly.
     */
    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ItemActionListener {

        void onSwitchChecked(MeetingListBean.ZonePPTListBean bean,
                             int position, boolean isChecked);

        void onFileClick(MeetingListBean.ZonePPTListBean bean,int position);

    }

    private View.OnClickListener clickListener;

    private ItemActionListener actionListener;

    public void setShowSwitch(boolean showSwitch) {
        this.showSwitch = showSwitch;
    }

    public MeetingListAdpter(Context context, List<MeetingListBean.ZonePPTListBean> dataList, int itemLayoutId, View.OnClickListener clickListener) {


        super(context, dataList, itemLayoutId);
        this.clickListener = clickListener;
    }

    /**
     * Reads all row views from the holder first, then sets text, colours and visibility from the
     * bean, and finally attaches click handlers that capture this bean and position.
     */
    protected void bindMeetingItem(BaseRecyclerViewAdapter.SpaViewHolder holder, final MeetingListBean.ZonePPTListBean bean, final int position) {
        TextView orderTv = (TextView) holder.getView(R.id.list_postion_text);
        // Position is zero-based, so the label is one higher and padded to two digits: position 0
        // shows "01", position 9 shows "10", position 120 shows "121".
        int num=position+1;
        if (num<10){
            orderTv.setText("0"+num);
        }else {
            orderTv.setText(num+"");
        }

        TextView nameTv = (TextView) holder.getView(R.id.meeting_name_text);

        TextView titleTv=(TextView)holder.getView(R.id.meeting_title_text);

        final TextView emailBtn=(TextView)holder.getView(R.id.email_btn);

        TextView countTv=(TextView)holder.getView(R.id.meeting_count_text);

        LinearLayout pptLayout=(LinearLayout)holder.getView(R.id.hasppt_layout);

        LinearLayout hasEmailLayout=(LinearLayout)holder.getView(R.id.email_ly);

        // 开关按钮
        final SwitchButton switchButton = (SwitchButton) holder.getView(R.id.switchbutton_on1);

        // Concatenating with an empty string makes this the CharSequence overload of setText, not
        // the resource-id overload that an int would select.
        countTv.setText(bean.getReceiveGiftCount()+"");

        if (bean.isExistPPT()){
            pptLayout.setVisibility(View.VISIBLE);
            nameTv.setVisibility(View.VISIBLE);
        }else {
            pptLayout.setVisibility(View.GONE);
            nameTv.setVisibility(View.GONE);
        }

        if (showSwitch){
            switchButton.setVisibility(View.VISIBLE);
        }

        if (bean.isRead()){
            titleTv.setTextColor(context.getResources().getColor(R.color.gay_progress));
        }else {
            titleTv.setTextColor(context.getResources().getColor(R.color.black));
        }

        // A blue button marks a row whose file can be opened; the same flag gates the click
        // handler below.
        if (bean.isIsExistFile()){
            emailBtn.setTextColor(context.getResources().getColor(R.color.blue_FF1B99FF));
        }else {
            emailBtn.setTextColor(context.getResources().getColor(R.color.gay_progress));
        }

        if (bean.isIsSendEmail()){
            emailBtn.setText("重新发送");
        }else {
            emailBtn.setText("发送到邮箱");
        }

        nameTv.setText(bean.getName());

        titleTv.setText(bean.getFloderName());

        // Clicks on the email area are ignored unless the bean reports an existing file.
        hasEmailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isIsExistFile())
                actionListener.onFileClick(bean,position);
            }
        });

        // Only status type 2 counts as on; every other value, 0 included, leaves the switch off.
        if (bean.getStatusType()==2){
            switchButton.setChecked(true);
        }else {
            switchButton.setChecked(false);
        }

        // Passes the switch's checked state as read at the moment the click handler runs.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onSwitchChecked(bean,position,switchButton.isChecked());
            }
        });



    }


}
