/*
 * Binds each meeting summary to one list row. The folder name becomes the title, shown grey once
 * read and black otherwise. The send button reads "resend" after an email was sent and "send to
 * email" before. Taps go to an OnSummaryActionListener: the send button calls onSend, while the
 * show button and the whole row layout both call onOpen, each passing the item and its adapter
 * position.
 */
package com.cyrotec.mutone.zone.MeetingSummary.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MeetingSummaryAdpter extends BaseTipAdapter {

    private View.OnClickListener clickListener;

    public MeetingSummaryAdpter(Context mContext,
                                List<MeetingSummaryBean.ZoneMeetingSummaryListBean> mData, int mlayoutId, View.OnClickListener listener) {
        super(mContext, mData, mlayoutId);
        this.clickListener = listener;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // The cast relies on every list item being a ZoneMeetingSummaryListBean, as the
        // constructor's list type requires; any other object would throw ClassCastException here.
        bindSummary(holder, (MeetingSummaryBean.ZoneMeetingSummaryListBean) item, position);
    }

    protected void bindSummary(BaseRecyclerViewAdapter.SpaViewHolder holder, final MeetingSummaryBean.ZoneMeetingSummaryListBean summary, final int position) {
        TextView titleText = (TextView) holder.getView(R.id.meeting_title_text);
        titleText.setText(summary.getFloderName());
        TextView sendButton = (TextView) holder.getView(R.id.btn_send);
        TextView showButton = (TextView) holder.getView(R.id.btn_show);
        LinearLayout summaryLayout = (LinearLayout) holder.getView(R.id.summary_ly);
        // Both branches set a colour, so a recycled row never keeps the colour of the item it
        // showed before.
        if (summary.isIsRead()) {
            titleText.setTextColor(context.getResources().getColor(R.color.gay_progress));
        } else {
            titleText.setTextColor(context.getResources().getColor(R.color.black));
        }
        if (summary.isSendEmail()) {
            sendButton.setText("重新发送");
        } else {
            sendButton.setText("发送到邮箱");
        }
        // Listeners are replaced on every bind, so a recycled row reports the summary and position
        // it shows now, not an earlier one.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // actionListener is read when the tap happens, not at bind time, so
                // setActionListener must have been called before any row is tapped.
                actionListener.onSend(summary, position);
            }
        });
        showButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onOpen(summary, position);
            }
        });
        // Tapping anywhere on the row layout behaves the same as the show button.
        summaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onOpen(summary, position);
            }
        });
    }

    /**
     * Callbacks the host implements; the adapter only forwards taps and does not change the
     * summary itself.
     */
    public interface OnSummaryActionListener {
        void onSend(MeetingSummaryBean.ZoneMeetingSummaryListBean summary, int position);
        void onOpen(MeetingSummaryBean.ZoneMeetingSummaryListBean summary, int position);
    }

    private OnSummaryActionListener actionListener;
    public void setActionListener(OnSummaryActionListener listener) {
        this.actionListener = listener;
    }
}
