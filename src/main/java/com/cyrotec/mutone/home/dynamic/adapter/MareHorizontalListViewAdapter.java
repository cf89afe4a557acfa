/*
 * Shows a horizontal strip of AccordBean items in a RecyclerView, each with a title and an icon
 * loaded from the server image endpoint at 400×400. The request token comes from the injected
 * preferences. Each row view gets one click listener when it is created. That listener reads the
 * position that bindHolder stores in the view's tag and forwards it to the AccordClickListener, if
 * one is set. A null data list is treated as empty.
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
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MareHorizontalListViewAdapter extends RecyclerView.Adapter<MareHorizontalListViewAdapter.MareViewHolder>{

    /**
     * Never null after construction, because the constructor replaces null with an empty list.
     */
    private List<AccordBean> accordList;
    private com.cyrotec.mutone.home.dynamic.listener.AccordClickListener itemClickListener;
    private Context context;

    /**
     * Source of the "authorization" token appended to every icon URL.
     */
    private SharedPreferencesUtils prefsUtils;


    public MareHorizontalListViewAdapter(Context context, List<AccordBean> dataList, SharedPreferencesUtils prefsUtils){
        this.context = context;
        this.prefsUtils = prefsUtils;
        this.accordList = dataList;

        if (dataList == null){
            this.accordList = new ArrayList<>();
        }

    }

    @Override
    public MareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(MareViewHolder holder, int position) {
        bindHolder(holder,position);
    }


    /**
     * The listener is attached once when a view is created and reads the tag at click time. The
     * position therefore stays correct after the view is rebound elsewhere.
     */
    public MareViewHolder inflateHolder(ViewGroup parent,int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mare_horizontallistview_item,parent,false);
        MareViewHolder headViewHolder = new MareViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick((Integer) view.getTag());
                }
            }
        });

        return headViewHolder;
    }

    public void bindHolder(MareViewHolder holder,int position){
        // A null entry leaves the title and icon untouched, but the position tag below is still
        // set.
        if (accordList.get(position) != null){

            holder.nameView.setText(accordList.get(position).getTitle());

            // The icon URL combines the token, the item's icon id and a fixed 400×400 size. A
            // missing token becomes an empty value.
            String iconUrl = "https://app-server.example/Api/Zone/Image?Token="
                    + prefsUtils.getDefault("authorization","") + "&id="
                    + accordList.get(position).getIconId() + "&Width=" + 400 + "&Height=" + 400;

            // logo_zhanwei is shown while loading and on error, and all disk caching is enabled.
            Glide.with(context)
                    .load(iconUrl)
                    .placeholder(R.mipmap.logo_zhanwei)
                    .error(R.mipmap.logo_zhanwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iconView);

        }
        // Stores the adapter position so the click listener from inflateHolder can report it.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return accordList.size();
    }



    static class MareViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView;

        private ImageView iconView;

        public MareViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.mare_name_accord);
            iconView = (ImageView) itemView.findViewById(R.id.mare_image_accord);
        }
    }




    //设置头布局的item事件监听
    public void setItemClickListener(com.cyrotec.mutone.home.dynamic.listener.AccordClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

}
