/*
 * Binds bill records into the rows of a recycler list. The BaseTipAdapter base calls
 * bindDataToItemView for each position, and bindBillItem casts that item to BalanceTicketBean and
 * writes its creation time, formatted cost and name into the row's text views. The footer shows a
 * no-data tip when the base reports no data, and a load-more tip otherwise.
 */
package com.cyrotec.mutone.bills.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalanceTicketBean;
import com.cyrotec.mutone.utils.validation.MoneyFormatter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 账单查流水列表 adapter
 */
public class BillsAdapter extends BaseTipAdapter {

    public BillsAdapter(Context context, List datas, int tipStrResId) {
        super(context, datas, tipStrResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object mItems, int position) {
        // The cast assumes every element of datas is a BalanceTicketBean; any other type throws
        // ClassCastException here.
        bindBillItem(holder, (BalanceTicketBean) mItems, position);
    }


    @Override
    public void bindEmptyView(BaseRecyclerViewAdapter.SpaViewHolder holder, int tipStringId, Object retryLoadListener) {
        super.bindEmptyView(holder, tipStringId, retryLoadListener);
    }

    protected void bindBillItem(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, BalanceTicketBean mItems, int position) {
        TextView billsWeekTV = spaViewHolder.getView(R.id.bill_item_week_tv);  //星期几
        TextView billsDateTV = spaViewHolder.getView(R.id.bill_item_time_tv);   //创建时间
        TextView billsPriceTV = spaViewHolder.getView(R.id.bill_item_pirce_tv);  //金额
        TextView billsTitleTV = spaViewHolder.getView(R.id.bill_item_addressName_tv);
        TextView billsStateTV = spaViewHolder.getView(R.id.bill_item_state_tv);
        ImageView billsState_iv = spaViewHolder.getView(R.id.bill_item__refund_image);
        // A null item leaves the row's views as they are, so a recycled row keeps whatever it
        // showed before.
        if (mItems != null) {
            billsDateTV.setText(mItems.getCreatetime());
            billsPriceTV.setText(MoneyFormatter.formatMoney(mItems.getCostMoney()));
            billsTitleTV.setText(mItems.getCostCommname());

        }
    }

    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder footerHolder, int tipStrResId) {
        TextView tipTV = footerHolder.getView(R.id.look_btn);
        // Only isHasData() from the base decides the footer text.
        if (!isHasData()) {
            tipTV.setText(R.string.no_data);
        } else {
            tipTV.setText(R.string.up_more_str);
        }
    }
}
