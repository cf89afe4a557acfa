/*
 * Renders one approval row from a NotApprovalBean.ItemsBean. bindDataToItemView casts each list
 * entry and hands it to bindApprovalItem, which fills in the title, form-type description and
 * creation time. It then loads the applicant's avatar through Glide and colours the state text by
 * status code.
 */
package com.cyrotec.mutone.approvaltome.alreadyapproval.adapter;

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

public class AlreadyApprovalAdapter extends BaseTipAdapter {

    public AlreadyApprovalAdapter(Context context, List datas, int resLayoutId) {
        super(context, datas, resLayoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object dataBean, int position) {
        // Every entry in the adapter's list must be a NotApprovalBean.ItemsBean; any other type
        // fails here with a ClassCastException.
        NotApprovalBean.ItemsBean itemsBean= (NotApprovalBean.ItemsBean) dataBean;
        bindApprovalItem(holder, itemsBean,position);
    }

    protected void bindApprovalItem(final BaseRecyclerViewAdapter.SpaViewHolder holder, NotApprovalBean.ItemsBean itemsBean, int position) {
        ImageView head = (ImageView) holder.getView(R.id.iv_applyer_imgpath);
        TextView state = (TextView) holder.getView(R.id.tv_approval_state);
        TextView type = (TextView) holder.getView(R.id.tv_approval_type);
        TextView time = (TextView) holder.getView(R.id.tv_approval_time);
        type.setText(itemsBean.getFormTitle());
        state.setText(itemsBean.getFormTypeDesc());
        time.setText(itemsBean.getCreateTime());
        // The user_photo image shows while loading and when the URL fails, and
        // DiskCacheStrategy.ALL caches both the source image and the resized bitmap.
        Glide.with(context)
                .load(itemsBean.getHeadImgUrl())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(head);

        // Status 10 or 20 gives blue text; 30, 40 and any other value, such as 0, fall through to
        // red.
        switch (itemsBean.getStatus()) {
            case 10:
            case 20:

                state.setTextColor(context.getResources().getColor(R.color.text_blue));
                break;
            case 30:
            case 40:
            default:
                state.setTextColor(context.getResources().getColor(R.color.red_bg));
                break;
        }
    }
}
