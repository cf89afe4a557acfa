/*
 * Shows one approval request per row: the base adapter passes each list item to
 * bindDataToItemView, which casts it to AdminBean and hands it to bindItem. bindItem fills the
 * name, time, status and type texts, colours the type by the request state, and loads the photo
 * with Glide.
 */
package com.cyrotec.mutone.adminapproval.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapproval.mvp.AdminBean;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AdminApprovalAdapter extends BaseTipAdapter {
    public AdminApprovalAdapter(Context context, List list, int resourceLayoutId) {
        super(context, list, resourceLayoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object o, int position) {
        // Every list element must be an AdminBean; any other type makes this cast throw
        // ClassCastException.
        bindItem(holder, (AdminBean) o, position);
    }

    /**
     * 填充数据
     *
     * @param holder
     * @param bean
     * @param position
     */
    protected void bindItem(BaseRecyclerViewAdapter.SpaViewHolder holder, AdminBean bean, int position) {
        TextView name_tv = (TextView) holder.getView(R.id.name_tv);
        TextView data_tv = (TextView) holder.getView(R.id.data_tv);
        ImageView url_iv = (ImageView) holder.getView(R.id.url_iv);
        TextView type_bt = (TextView) holder.getView(R.id.type_bt);
        TextView type = (TextView) holder.getView(R.id.type);
        // Name and code are joined as "name(code)", so "Li" and "E01" give "Li(E01)"; a null part
        // prints as "null".
        name_tv.setText(bean.getEeiName() + "(" + bean.getGradeCode() + ")");
        data_tv.setText(bean.getCreateTime());
        type.setText(bean.getStatusName());
        type_bt.setText(bean.getApplyName());
        // A state of 0 gets the orange-red type colour, and every other value, negatives included,
        // gets light blue.
        if (bean.getApplyState() != 0) {
            type_bt.setTextColor(Color.parseColor("#85c7f4"));
        } else {
            type_bt.setTextColor(Color.parseColor("#ff4400"));
        }
        // The same user_photo image shows while loading and on failure, and DiskCacheStrategy.ALL
        // keeps both source and resized bitmaps on disk.
        Glide.with(context).load(bean.getPhotourl())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(url_iv);
    }
}
