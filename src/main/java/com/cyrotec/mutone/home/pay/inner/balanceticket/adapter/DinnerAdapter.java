/*
 * Binds consumption order records to the same five-field row layout as the balance list. From each
 * OrderRecordResponseBean it takes the shop name, the trade type followed by the amount, the
 * trimmed pay time, and the cash and ticket balances after the trade.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 描述：消费adapter
 */
public class DinnerAdapter extends BaseTipAdapter {

    public DinnerAdapter(Context mContext, List datas, int layoutResId) {
        super(mContext, datas, layoutResId);
    }

    /**
     * Items must be OrderRecordResponseBean instances, or this cast throws ClassCastException.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindDinner(holder, (OrderRecordResponseBean) data, position);
    }

    protected void bindDinner(final BaseRecyclerViewAdapter.SpaViewHolder holder, OrderRecordResponseBean orderRecordResponseBean, int position){
        TextView methodPayment = (TextView) holder.getView(R.id.methodPayment_tv1);
        TextView balance = (TextView) holder.getView(R.id.balance_tv1);
        TextView transactionTime = (TextView) holder.getView(R.id.transactionTime_tv1);
        TextView bal1 = (TextView) holder.getView(R.id.bal1);
        TextView bal2 = (TextView) holder.getView(R.id.bal2);
        methodPayment.setText(orderRecordResponseBean.getShopName());
        // The pattern keeps exactly two decimals and at least one integer digit, so 3.5 prints as
        // "3.50" and 0 prints as "0.00". A new formatter is built for each bound row.
        DecimalFormat decimalFormat=new DecimalFormat("######0.00");
        // The formatted amount is appended straight after the trade type name, with no separator
        // between them.
        balance.setText(orderRecordResponseBean.getTradeTypeName()+decimalFormat.format(orderRecordResponseBean.getCostMoney()));
        String payTime = orderRecordResponseBean.getPayTime();
        // Trims the pay time the same way the balance rows do: "12:30:45" becomes "12:30". A null
        // value, or one without a colon, is left unchanged.
        if (payTime != null && payTime.contains(":")) {
            payTime = payTime.substring(0, payTime.lastIndexOf(":"));
        }
        transactionTime.setText(payTime);
        bal1.setText(String.valueOf(decimalFormat.format(orderRecordResponseBean.getAfterCashBalance())));
        bal2.setText(String.valueOf(decimalFormat.format(orderRecordResponseBean.getAfterTicketBalance())));
    }
}
