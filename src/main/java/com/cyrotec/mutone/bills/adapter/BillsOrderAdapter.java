/*
 * Binds order records into recycler rows through the BaseTipAdapter base, which calls
 * bindDataToItemView per position. bindRecordItem casts each item to OrderRecordResponseBean and
 * fills the row with the shop name, an optional trade-type label, the total amount, the pay time
 * cut to minutes, and the cash and ticket balances after the trade.
 */
package com.cyrotec.mutone.bills.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 账单查流水列表 adapter
 */
public class BillsOrderAdapter extends BaseTipAdapter {

    public BillsOrderAdapter(Context context, List datas, int tipStrResId) {
        super(context, datas, tipStrResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        bindRecordItem(holder, (OrderRecordResponseBean) item, position);
    }

    protected void bindRecordItem(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, OrderRecordResponseBean item, int position) {
        TextView methodPayment_tv = spaViewHolder.getView(R.id.methodPayment_tv1);  //商户名称
        TextView balance_tv = spaViewHolder.getView(R.id.balance_tv1);  //交易金额
        TextView transactionTime_tv = spaViewHolder.getView(R.id.transactionTime_tv1); //交易时间
        TextView balance_tv1 = spaViewHolder.getView(R.id.bal1);   //现金余额
        TextView balance_tv2 = spaViewHolder.getView(R.id.bal2);  //票券余额
        TextView tuikuan = spaViewHolder.getView(R.id.tuikuan);  //退款标记
        String methodPayment = item.getShopName();

        methodPayment_tv.setText(methodPayment);
        // Gives at least one integer digit and exactly two decimals, so 0.5 shows as "0.50" and
        // 1234 as "1234.00". A new formatter is built on every bind.
        DecimalFormat df = new DecimalFormat("######0.00");

        // The label is hidden with GONE when the name is empty, so a recycled row never keeps an
        // earlier row's label.
        if (!TextUtils.isEmpty(item.getTradeTypeName())) {
            tuikuan.setText(item.getTradeTypeName());
            tuikuan.setVisibility(View.VISIBLE);
        } else {
            tuikuan.setVisibility(View.GONE);
        }
        //交易金额
        balance_tv.setText(String.valueOf(df.format(item.getTotalMoney())));
        //交易时间
        String time = item.getPayTime();
        String shownTime = "";
        // Everything from the last colon onward is dropped, so "12:30:45" becomes "12:30". A time
        // with no colon is shown whole, and null passes through to setText.
        if (time != null && time.contains(":")) {
            shownTime = time.substring(0, time.lastIndexOf(":"));
        } else {
            shownTime = time;
        }
        transactionTime_tv.setText(shownTime);

        balance_tv1.setText(String.valueOf(df.format(item.getAfterCashBalance())));
        balance_tv2.setText(String.valueOf(df.format(item.getAfterTicketBalance())));
    }
}
