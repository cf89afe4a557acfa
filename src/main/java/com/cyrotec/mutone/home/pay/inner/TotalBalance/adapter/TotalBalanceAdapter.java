/*
 * Fills one list row per transaction record for the base tip adapter. bindDataToItemView casts the
 * item and passes it to bindTradeRecord, which looks up six text views and sets them from the
 * bean. The three money amounts go through the money_str string resource. The trade-type label is
 * shown only when it has text. The pay time is cut off at its last colon.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TotalBalanceAdapter extends BaseTipAdapter
{
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, Object item, int position) {
        // The cast assumes every item in the list is an OrderRecordResponseBean; an item of any
        // other type throws ClassCastException here.
        bindTradeRecord(spaViewHolder,(OrderRecordResponseBean)item,position);
    }

    public TotalBalanceAdapter(Context context, List<OrderRecordResponseBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    protected void bindTradeRecord(BaseRecyclerViewAdapter.SpaViewHolder mbsHolder, OrderRecordResponseBean orderRecordResponseBean, int position) {

        TextView methodPayment_tv = mbsHolder.getView(R.id.methodPayment_tv1);
        TextView balance_tv = mbsHolder.getView(R.id.balance_tv1);
        TextView transactionTime_tv = mbsHolder.getView(R.id.transactionTime_tv1);
        TextView bal_tv1 = mbsHolder.getView(R.id.bal1);
        TextView bal_tv2 = mbsHolder.getView(R.id.bal2);
        TextView tuikuan_tv2 = mbsHolder.getView(R.id.tuikuan);
        methodPayment_tv.setText(orderRecordResponseBean.getShopName());

        // TextUtils.isEmpty treats null and "" alike, so in both cases the label is set to GONE
        // and frees its space in the row.
        if(!TextUtils.isEmpty(orderRecordResponseBean.getTradeTypeName())){
            tuikuan_tv2.setText(orderRecordResponseBean.getTradeTypeName());
            tuikuan_tv2.setVisibility(View.VISIBLE);
        }else{
            tuikuan_tv2.setVisibility(View.GONE);
        }

        // The amount is passed as a format argument to money_str, so the resource decides the
        // currency text and the number of decimals.
        balance_tv.setText(context.getString(R.string.money_str, orderRecordResponseBean.getTotalMoney()));
        String payTime = orderRecordResponseBean.getPayTime();
        // Drops the part after the last colon, so "12:05:33" shows as "12:05". A null time, or one
        // with no colon, is passed through unchanged.
        transactionTime_tv.setText(payTime!=null && payTime.contains(":") ? payTime.substring(0,payTime.lastIndexOf(":")) : payTime);
        bal_tv1.setText(context.getString(R.string.money_str, orderRecordResponseBean.getAfterCashBalance()));
        bal_tv2.setText(context.getString(R.string.money_str, orderRecordResponseBean.getAfterTicketBalance()));
    }
}
