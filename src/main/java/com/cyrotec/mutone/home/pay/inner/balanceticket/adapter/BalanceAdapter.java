/*
 * Binds balance ticket records to list rows. Each item is cast to BalanceTicketBean, and five
 * TextViews found by id in the row receive the item name, the amount description, the trimmed time
 * and two balances formatted with MoneyFormatter.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalanceTicketBean;
import com.cyrotec.mutone.utils.validation.MoneyFormatter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 描述：余额adapter
 */
public class BalanceAdapter extends BaseTipAdapter {

    public BalanceAdapter(Context mContext, List datas, int layoutResId) {
        super(mContext, datas, layoutResId);
    }

    /**
     * Every item in the adapter's list must be a BalanceTicketBean; an item of any other type
     * throws ClassCastException here.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindBalance(holder, (BalanceTicketBean) data, position);
    }

    /**
     * The holder's row layout must contain all five view ids looked up below, each holding a
     * TextView, or the casts fail.
     */
    protected void bindBalance(final BaseRecyclerViewAdapter.SpaViewHolder holder, BalanceTicketBean balanceTicketBean, int position){
        TextView methodPayment = (TextView) holder.getView(R.id.methodPayment_tv1);
        TextView balance = (TextView) holder.getView(R.id.balance_tv1);
        TextView transactionTime = (TextView) holder.getView(R.id.transactionTime_tv1);
        TextView bal1 = (TextView) holder.getView(R.id.bal1);
        TextView bal2 = (TextView) holder.getView(R.id.bal2);
        methodPayment.setText(balanceTicketBean.getCostCommname());
        balance.setText(balanceTicketBean.getCostMoneyDesc());
        String createtime = balanceTicketBean.getCreatetime();
        // Drops the last colon and everything after it, so "12:30:45" shows as "12:30". A null
        // time, or one with no colon, is shown unchanged.
        if (createtime != null && createtime.contains(":")) {
            createtime = createtime.substring(0, createtime.lastIndexOf(":"));
        }
        transactionTime.setText(createtime);
        bal1.setText(MoneyFormatter.format(balanceTicketBean.getPbaiBalance()));
        bal2.setText(MoneyFormatter.format(balanceTicketBean.getTicketBalance()));
    }
}
