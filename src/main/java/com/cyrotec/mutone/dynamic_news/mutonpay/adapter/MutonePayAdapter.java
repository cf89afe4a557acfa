package com.cyrotec.mutone.dynamic_news.mutonpay.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayBean;
import com.cyrotec.mutone.utils.date.TimeUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MutonePayAdapter extends BaseTipAdapter {

    /**
     * Supplied by the fragment from its host activity; the click handlers call it directly, so it
     * must be set before a button is pressed.
     */
    private TransitionDelegate transitionDelegate;
    public MutonePayAdapter(Context context, List<MutonePayBean.ItemsBean> data,
                            int layoutId, TransitionDelegate transitionDelegate) {
        super(context, data, layoutId);
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindPayItem(holder, (MutonePayBean.ItemsBean) data, position);
    }

    protected void bindPayItem(BaseRecyclerViewAdapter.SpaViewHolder holder, MutonePayBean.ItemsBean data, int position){
        TextView tvPayData = (TextView) holder.getView(R.id.pay_data);
        TextView tvMessageDate = (TextView) holder.getView(R.id.messageData_tv);
        TextView tvMessageContent = (TextView) holder.getView(R.id.messageContent_tv);
        tvPayData.setText(TimeUtils.formatDate(data.getMessageDate()));
        // Html.fromHtml turns tags in the content into styled text.
        tvMessageContent.setText(Html.fromHtml(data.getMessageContent()));
        tvMessageDate.setText(data.getMessageDate());
        TextView tvBill = (TextView) holder.getView(R.id.tv_bill);
        TextView tvApply = (TextView) holder.getView(R.id.tv_apply);
       // Listeners are reassigned on every bind, so a recycled row never keeps a handler from its
       // previous item; both pass nextId 0 and no bundle.
       tvBill.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               transitionDelegate.onTransition(0,
                       "mutone://dl/bills_activity",null);
           }
       });

       tvApply.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               transitionDelegate.onTransition(0,
                       "mutone://dl/meal_supplment",null);
           }
       });

    }
}
