/*
 * Binds pay menu entries to recycler rows: the base adapter calls bindDataToItemView per row,
 * which casts the item to PayItemModel and fills the row's text and image from its itemContent and
 * drawableId.
 */
package com.cyrotec.mutone.home.pay.adapter;

import android.content.Context;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.pay.extra.PayItemModel;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class PayItemAdapter extends BaseRecyclerViewAdapter {

    public PayItemAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder viewHolder, Object obj, int position) {
        // Every element of the data list must be a PayItemModel, or this cast fails.
        this.bindPayItem(viewHolder,(PayItemModel) obj,position);
    }

    protected void bindPayItem(SpaViewHolder viewHolder, PayItemModel payItemModel, int position){
        viewHolder.setText(R.id.content_txt,payItemModel.itemContent);
        viewHolder.setImageResource(R.id.img_content_id,payItemModel.drawableId);
    }
}
