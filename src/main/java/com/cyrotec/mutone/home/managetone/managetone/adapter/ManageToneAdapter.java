/*
 * Binds list items to item_managetone rows. bindDataToItemView casts each item to Managetonebean
 * and hands it to bindManageToneItem. That method loads the icon address into the image view with
 * Glide and writes the icon name into the text view.
 */
package com.cyrotec.mutone.home.managetone.managetone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.managetone.managetone.mvp.Managetonebean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ManageToneAdapter extends BaseTipAdapter {


    public ManageToneAdapter(Context context, List data, int layout) {
        super(context, data, layout);

    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object itemData, int position) {
        // Any item that is not a Managetonebean throws a ClassCastException here.
        bindManageToneItem(holder, (Managetonebean) itemData, position);
    }

    protected void bindManageToneItem(BaseRecyclerViewAdapter.SpaViewHolder holder, final Managetonebean managetonebean, final int position) {

        ImageView iv_managetone = (ImageView) holder.getView(R.id.iv_managetone);
        TextView tv_managetonetext = (TextView) holder.getView(R.id.tv_managetonetext);
        ImageView iv_managetonelogo = (ImageView) holder.getView(R.id.iv_managetonelogo);

        // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk, so
        // rebinding a row can skip the download.
        Glide.with(context).load(managetonebean.getIconUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_managetone);
        // An empty or null name skips setText, leaving whatever text the view already holds.
        if (!TextUtils.isEmpty(managetonebean.getIconName())) {
            tv_managetonetext.setText(managetonebean.getIconName());

        }

    }


}
