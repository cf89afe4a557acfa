/*
 * Binds one approval list row: it casts the item to NotApprovalBean.ItemsBean, fills in the title,
 * type description and creation time, loads the applicant avatar with Glide, and colors the type
 * label by status.
 */
package com.cyrotec.mutone.approvaltome.notapproval.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvaltome.notapproval.mvp.NotApprovalBean;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class NotApprovalAdapter extends BaseTipAdapter {

    public NotApprovalAdapter(Context context, List objectList, int layoutId) {
        super(context, objectList, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object baseBean, int position) {
        // Every list element must be an ItemsBean; any other element type throws
        // ClassCastException here.
        NotApprovalBean.ItemsBean itemsBean = (NotApprovalBean.ItemsBean) baseBean;
        bindItem(holder,itemsBean,position);
    }

    /**
     * Protected, so a subclass can override the binding with the already-cast item.
     */
    protected void bindItem(BaseRecyclerViewAdapter.SpaViewHolder holder, NotApprovalBean.ItemsBean itemsBean, int position){
        ImageView imageView = holder.getView(R.id.iv_applyer_imgpath);
        TextView typeTv = holder.getView(R.id.tv_unapproval_state);
        // The title goes into tv_unapproval_type and the type description into
        // tv_unapproval_state.
        TextView nameTv = holder.getView(R.id.tv_unapproval_type);
        TextView timeTv = holder.getView(R.id.tv_unapproval_time);

        nameTv.setText(itemsBean.getFormTitle());
        typeTv.setText(itemsBean.getFormTypeDesc());
        timeTv.setText(itemsBean.getCreateTime());

        // The user_photo mipmap shows while the image loads and stays if the load fails;
        // DiskCacheStrategy.ALL keeps both the source image and the decoded bitmap on disk.
        Glide.with(context)
                .load(itemsBean.getHeadImgUrl())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

        int status = itemsBean.getStatus();
        // Status 10 or 20 gets blue text and any other value gets red; for example, status 30
        // shows red.
        if (status == 10 || status == 20){
            typeTv.setTextColor(context.getResources().getColor(R.color.text_blue));
        }else {
            typeTv.setTextColor(context.getResources().getColor(R.color.red_bg));
        }
    }

}
