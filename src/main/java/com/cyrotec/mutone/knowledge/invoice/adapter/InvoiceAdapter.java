/*
 * Binds one invoice entry per row: the company name goes into an EditText, and the pay code,
 * address, phone and bank line go into TextViews.
 */
package com.cyrotec.mutone.knowledge.invoice.adapter;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoiceBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class InvoiceAdapter extends BaseTipAdapter {
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item,int position) {
        // The list given to the constructor must hold InvoiceBean.ItemsBean objects, or this cast
        // fails.
        bindInvoiceItem(holder,(InvoiceBean.ItemsBean)item,position);
    }

    public InvoiceAdapter(Context context, List list,int itemResourceId) {
        super(context, list, itemResourceId);
    }

    protected void bindInvoiceItem(BaseRecyclerViewAdapter.SpaViewHolder holder, InvoiceBean.ItemsBean itemBean, int position) {
        EditText tv_company_name = (EditText)holder.getView(R.id.tv_company_name);

        TextView tv_number = (TextView) holder.getView(R.id.tv_number);
        TextView tv_address = (TextView) holder.getView(R.id.tv_address);
        TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
        TextView tv_bank = (TextView) holder.getView(R.id.tv_bank);

        tv_company_name.setText(itemBean.getCompanyname());
        tv_number.setText(itemBean.getPayCode());
        tv_address.setText(itemBean.getAddress());
        tv_phone.setText(itemBean.getPhone());
        // Bank name-and-code is followed by the account in parentheses; for example "ABC" and
        // "123" give "ABC(123)", and a null part appears as the text null.
        tv_bank.setText(itemBean.getBanknameAndcode()+"("+itemBean.getBankAccount()+")");
    }

}
