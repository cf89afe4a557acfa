/*
 * Binds a list of SelectContactBean items to rows that show each item's name, coloured by its id.
 */
package com.cyrotec.mutone.contact.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.contact.mvp.SelectContactBean;

import java.util.List;

public class CompanynameAdapter extends BaseTipAdapter {
    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object object, int position) {
        bindCompanyView(holder,(SelectContactBean) object,position);
    }

    public CompanynameAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    protected void bindCompanyView(SpaViewHolder holder,SelectContactBean selectContactBean,int position){
        TextView name = holder.getView(R.id.companyname_text);
        // An id of "0" is drawn in the primary colour and any other id in black. Both branches set
        // the colour because a recycled row keeps its previous one. getId() must not be null.
        if(selectContactBean.getId().equals("0")){
            name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            name.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.setText(R.id.companyname_text, selectContactBean.getName());

    }
}
