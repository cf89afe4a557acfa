/*
 * Binds each zone entry to a recycler row: the base adapter hands every item to
 * bindDataToItemView, which casts it to ZoneMoreBean and fills the row's picture, title,
 * description and counters. The token given to the constructor is shared by all rows and placed in
 * the query of each picture request, together with the item's background image id and a fixed 400
 * by 400 size.
 */
package com.cyrotec.mutone.zone.more.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.zone.more.mvp.ZoneMoreBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description 展示更多区
 */


public class ZoneMoreAdapter extends BaseTipAdapter {


    /**
     * Set once in the constructor and reused for every row's image request.
     */
    private String token;

    public ZoneMoreAdapter(Context mContext, List<ZoneMoreBean> data,int layoutId,String token) {

        super(mContext,data,layoutId);
        this.token = token;
    }


    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object o, int position) {
        // Every item in the list must be a ZoneMoreBean, or this cast throws ClassCastException.
        bindThemeItem(holder, (ZoneMoreBean) o, position);
    }

    protected void bindThemeItem(BaseRecyclerViewAdapter.SpaViewHolder holder, ZoneMoreBean item, int position) {
        ImageView iv_theme_pic = (ImageView)holder.getView(R.id.iv_theme_pic);
        TextView tv_theme_title = (TextView)holder.getView(R.id.tv_theme_title);
        TextView tv_theme_content = (TextView)holder.getView(R.id.tv_theme_content);
        TextView tv_message_count = (TextView)holder.getView(R.id.tv_message_count);
        TextView tv_reading_count = (TextView)holder.getView(R.id.tv_reading_count);

        // 加载图片
        String url = "https://mobile.example/Api/Zone/Image?Token=" + token + "&id=" + item.getBgImageId() + "&Width=400&Height=400";
        // Glide shows the placeholder while loading and the same drawable on failure; caching ALL
        // keeps both the source and the resized image on disk, so rows bound again while scrolling
        // load from cache.
        Glide.with(context).load(url).placeholder(R.mipmap.theme_zanwei).error(R.mipmap.theme_zanwei)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_theme_pic);

        // 设置title
        tv_theme_title.setText(item.getTitle());
        // 设置message count    // 设置reading count
        tv_message_count.setText(item.getTotalPost() + "发言");
        tv_theme_content.setText(item.getDescription());
        tv_reading_count.setText("70" + "阅读");

    }
}
