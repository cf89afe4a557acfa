/*
 * Binds each NewsBean to a list row with a title, content, time, image and unread-count badge, and
 * sets the footer text based on whether the base adapter reports data. The base adapter calls
 * bindDataToItemView for each row, which hands off to bindNewsItem, and calls bindFooterView for
 * the footer.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.dynamic.mvp.news.NewsBean;

import java.util.List;

/**
 * @Description 功能描述: 最新列表的适配器
 */

public class NewsAdapter extends BaseTipAdapter<NewsBean> {

    public NewsAdapter(Context context, List<NewsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, NewsBean newsBean, int position) {

        bindNewsItem(holder,newsBean,position);

    }

    /**
     * Each view comes from the holder by id, so the layout passed to the constructor must contain
     * text_title, text_content, text_time, msg_count and iv_home_notice.
     */
    protected void bindNewsItem(SpaViewHolder holder, NewsBean newsBean, int position) {
        TextView titleText = (TextView) holder.getView(R.id.text_title);
        TextView contentText = (TextView) holder.getView(R.id.text_content);
        TextView timeText = (TextView) holder.getView(R.id.text_time);
        TextView tvNum = (TextView) holder.getView(R.id.msg_count);
        ImageView iv = (ImageView) holder.getView(R.id.iv_home_notice);
        titleText.setText(newsBean.getMsgName());
        contentText.setText(newsBean.getMsgContent());
        timeText.setText(newsBean.getMsgTime());
        // The homenotice image is both the placeholder and the error image, so a missing or failed
        // URL still shows it.
        Glide.with(context)
                .load(newsBean.getMsgImgurl())
                .error(R.mipmap.homenotice)
                .placeholder(R.mipmap.homenotice)
                .fitCenter()
                .dontAnimate()
                .into(iv);

        // The count is always set as text, then the badge is hidden for 0 and shown otherwise,
        // which also resets a recycled row.
        tvNum.setText(newsBean.getMsgNumber()+"");
        if(newsBean.getMsgNumber() == 0){
            tvNum.setVisibility(View.GONE);
        }else {
            tvNum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bindFooterView(SpaViewHolder spaViewHolder, int position) {
        TextView tvFoot = (TextView) spaViewHolder.getView(R.id.look_btn);
        if(!isHasData()){
            tvFoot.setText(R.string.no_data);
        }else {
            tvFoot.setText(R.string.up_more_str);
        }
    }
}
