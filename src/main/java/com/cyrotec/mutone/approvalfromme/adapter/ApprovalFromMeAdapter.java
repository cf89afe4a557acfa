/*
 * Binds each approval row: the title, status text and creation time go into three text views, the
 * status text is colored by the row's numeric state, and the submitter's avatar is loaded into the
 * head image. The base tip adapter calls bindDataToItemView for each row, which casts the row
 * object and hands it to bindItemView.
 */
package com.cyrotec.mutone.approvalfromme.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeBean;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 *
 * @Description adapter
 */
public class ApprovalFromMeAdapter extends BaseTipAdapter {
    /**
     *
     * @param context
     * @param dataList
     * @param layoutId 布局文件id
     */
    public ApprovalFromMeAdapter(Context context, List dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    protected void bindItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, ApprovalFromMeBean.ItemsBean bean, int position) {

        ImageView ivHead = holder.getView(R.id.iv_head);

        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvState = holder.getView(R.id.tv_state);
        TextView tvTime = holder.getView(R.id.tv_time);

        tvTitle.setText(bean.getFormTypeDesc());
        tvState.setText(bean.getDocumentDesc());
        tvTime.setText(bean.getCreateTime());

        int state = bean.getState();

        // States 10 and 20 show the status in the blue text color; every other value, including 0,
        // gets the red color.
        if(state == 10 || state == 20){
            tvState.setTextColor(context.getResources().getColor(R.color.text_blue));
        }else{
            tvState.setTextColor(context.getResources().getColor(R.color.red_bg));
        }

        // Glide shows the default user photo while the image loads and also when the load fails,
        // decodes the image as a bitmap, and caches both the fetched and the resized images on
        // disk.
        Glide.with(context)
                .load(bean.getHeadImgUrl())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHead);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object itemBean, int position) {
        // The cast assumes every item in the list is an ItemsBean; any other object makes it throw
        // ClassCastException.
        bindItemView(holder, (ApprovalFromMeBean.ItemsBean)itemBean, position);
    }
}
