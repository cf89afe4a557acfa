/*
 * Adapter that shows one row per shop of a MonthBillBean, filling each shop's name, ticket amount
 * and cash amount into the item_month_bill layout.
 */
package com.cyrotec.mutone.bills.current_month_bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bills.current_month_bill.mvp.MonthBillBean;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

/**
 * One row a shop of the month bill: its name, ticket amount and cash amount.
 */
public class MonthBillAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<MonthBillBean.ShopListBean> list;
    /**
     * Always two decimals and at least one integer digit: 12 becomes 12.00 and 0.5 becomes 0.50;
     * each row prefixes the result with ¥.
     */
    private final DecimalFormat df = new DecimalFormat("######0.00");

    public MonthBillAdapter(Context context, MonthBillBean bean) {
        this.inflater = LayoutInflater.from(context);
        // A null list from the bean becomes an empty one, so getCount returns 0 and no row is
        // drawn.
        this.list = bean.getList() == null ? Collections.<MonthBillBean.ShopListBean>emptyList() : bean.getList();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MonthBillBean.ShopListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every text view is overwritten below, so no stale
        // values remain.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_month_bill, parent, false);
        }
        MonthBillBean.ShopListBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.shop_name)).setText(item.getShopName());
        ((TextView) convertView.findViewById(R.id.ticket_amount)).setText("¥" + df.format(item.getTicketAmount()));
        ((TextView) convertView.findViewById(R.id.cash_amount)).setText("¥" + df.format(item.getCashAmount()));
        return convertView;
    }
}
