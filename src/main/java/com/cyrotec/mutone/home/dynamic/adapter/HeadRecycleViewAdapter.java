/*
 * Shows carousel items in a RecyclerView, each with a title and a background image loaded from the
 * server image endpoint at 400×400. The request token comes from the application-wide preferences.
 * Each row view gets one click listener when it is created. That listener reads the position that
 * bindHolder stores in the view's tag and forwards it to the CarouselItemClickListener, if one is
 * set. A null data list is treated as empty.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.dynamic.listener.CarouselItemClickListener;
import com.cyrotec.mutone.home.dynamic.mvp.zone.CarouseBean;

import java.util.ArrayList;
import java.util.List;

public class HeadRecycleViewAdapter extends RecyclerView.Adapter<HeadRecycleViewAdapter.HeadViewHolder> {


    /**
     * Never null after construction, so getItemCount can call size() directly.
     */
    private List<CarouseBean> carouselList;
    private CarouselItemClickListener itemClickListener;
    private Context context;

    public HeadRecycleViewAdapter(Context context,List<CarouseBean> dataList){
        this.context = context;
        this.carouselList = dataList;

        if (dataList == null){
            this.carouselList = new ArrayList<>();
        }
    }

    @Override
    public HeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(HeadViewHolder holder, int position) {
        bindHolder(holder,position);
    }

    @Override
    public int getItemCount() {
        return carouselList.size();
    }

    /**
     * The click listener is attached once per created view. It reports the tag set by the latest
     * bindHolder, so a recycled view reports its current position rather than its first one.
     */
    public HeadViewHolder inflateHolder(ViewGroup parent,int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_head_recycler_layout_item,parent,false);
        HeadViewHolder headViewHolder = new HeadViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before a listener is set are ignored.
                if (itemClickListener != null){
                    itemClickListener.onItemClick((Integer) view.getTag());
                }
            }
        });

        return headViewHolder;
    }

    public void bindHolder(HeadViewHolder holder,int position){
        // A null item is skipped, leaving the title and image as they were. The tag is still
        // updated, so clicks report the right index.
        if (carouselList.get(position) != null){

            holder.titleView.setText(carouselList.get(position).getTitle());

            //加载背景图
            loadBackground(position, holder.imageView);
        }
        holder.itemView.setTag(position);
    }

    static class HeadViewHolder extends RecyclerView.ViewHolder{

        public TextView titleView;
        public ImageView imageView;

        public HeadViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.zone_head_recycle_item_name_tv);
            imageView = (ImageView) itemView.findViewById(R.id.zone_head_recycle_item_img_iv);
        }
    }

    //设置头布局的item事件监听
    public void setItemClickListener(CarouselItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * 加载背景图
     * @param position
     * @param imageView
     */
    private void loadBackground(int position, ImageView imageView) {
        // Builds the image request from the stored "authorization" token, the item's background
        // image id and a fixed 400×400 size. A missing token becomes an empty value.
        String backgroundUrl = "https://app-server.example/Api/Zone/Image?Token="
                + FTMutoneApplication.getInstance().getSharedPreferencesUtils().getDefault("authorization","") + "&id="
                + carouselList.get(position).getBgImageId() + "&Width=" + 400 + "&Height=" + 400;
        // The logo_zhanwei placeholder shows while loading and on failure, and all disk caching is
        // enabled.
        Glide.with(context)
                .load(backgroundUrl)
                .placeholder(R.mipmap.logo_zhanwei)
                .error(R.mipmap.logo_zhanwei)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

}
