/*
 * Binds each row of a feedback conversation from a FeedBackDetailBean. The base adapter hands each
 * item over as Object and this class casts it, so the list must hold only FeedBackDetailBean. Rows
 * flagged isAdmin show a fixed icon, the customer-service label and no id line. All other rows
 * show the avatar and employee id given once at construction, plus the creator name taken from
 * each message.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailBean;
import com.cyrotec.mutone.utils.date.TimeUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class FeedBackDetailAdapter extends BaseTipAdapter{

    /**
     * Both values are fixed for the whole adapter, so every non-admin row shows the same avatar
     * and id whichever message it holds.
     */
    private String avatarUrl ;
    private String employeeId;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        bindFeedBackItem(holder, (FeedBackDetailBean) data, position);
    }

    public FeedBackDetailAdapter(Context context, List<FeedBackDetailBean> dataList, int layoutId
            , String avatar, String employeeId) {
        super(context, dataList, layoutId);
        avatarUrl = avatar;
        this.employeeId = employeeId;
    }

    protected void bindFeedBackItem(BaseRecyclerViewAdapter.SpaViewHolder holder, FeedBackDetailBean data, int position){
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        TextView tvEmployeeId = (TextView) holder.getView(R.id.tv_employeeId);
        TextView tvEmployeeName = (TextView) holder.getView(R.id.tv_employeeName);
        TextView tvMsgTime = (TextView) holder.getView(R.id.tv_msgTime);
        TextView tvMsgContent = (TextView) holder.getView(R.id.tv_msgContent);

        // Time and content are set only when non-empty; the time is passed through
        // TimeUtils.formatDateTime before display.
        if(!TextUtils.isEmpty(data.getCreatetime())){
            tvMsgTime.setText(TimeUtils.formatDateTime(data.getCreatetime()));
        }

        if(!TextUtils.isEmpty(data.getSugContent())){
            tvMsgContent.setText(data.getSugContent());
        }

        if(data.isIsAdmin()){

            ivHead.setImageResource(R.mipmap.homenotice);
            tvEmployeeId.setVisibility(View.GONE);
            tvEmployeeName.setText(R.string.mutone_customer_service);

        }else {

            // Glide loads the avatar as a bitmap with disk caching, showing user_photo both while
            // loading and when the load fails.
            Glide.with(context).load(avatarUrl)
                    .asBitmap()
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivHead);
            // Visibility is set back to VISIBLE because a recycled holder may have had the id line
            // hidden by an admin row.
            tvEmployeeId.setVisibility(View.VISIBLE);
            tvEmployeeName.setText(context.getString(R.string.employee_name,data.getCreateusername()));
            tvEmployeeId.setText(context.getString(R.string.employee_id,employeeId));
        }
    }

}
