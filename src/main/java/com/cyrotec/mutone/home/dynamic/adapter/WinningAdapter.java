/*
 * Shows winning history entries in a RecyclerView, one row per entry with the drawn name, a
 * formatted draw time and alternating row backgrounds. onCreateViewHolder always builds an
 * ItemHolder, which lets onBindViewHolder cast every holder to it before bindItemHolder fills the
 * row.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.websocket.mvp.WinningHistoryNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 功能描述: 中奖信息列表
 */

public class WinningAdapter extends RecyclerView.Adapter{

    private List<WinningHistoryNameBean> winningList;

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of failing.
     */
    public WinningAdapter(List<WinningHistoryNameBean> winningList) {
        if(winningList == null){
            this.winningList = new ArrayList<>();
        }else {
            this.winningList = winningList;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindItemHolder((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Looks up its three views once at creation, so binding only sets text and color.
     */
    static class ItemHolder extends RecyclerView.ViewHolder{
        public TextView timeView;
        public TextView nameView;
        public LinearLayout layoutView;
        public ItemHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.zone_recycle_item_time_tv);
            nameView = (TextView) itemView.findViewById(R.id.zone_recycle_item_name_tv);
            layoutView = (LinearLayout) itemView.findViewById(R.id.zone_recycle_item_layout);
        }

    }

    /**
     * 创建ItemHolder
     */
    public ItemHolder createItemHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_popupwindow_layout_item, parent, false);
        return new ItemHolder(itemView);
    }

    /**
     * 绑定ItemHolder
     */
    public void bindItemHolder(final ItemHolder holder, int position){

        // Null entries are skipped and leave the row's views as they were.
        if(winningList.get(position) != null){

            holder.nameView.setText("抽选答题人: "+winningList.get(position).getName());
            holder.timeView.setText(formatDrawTime(winningList.get(position).getDrawTime()));
            // Even positions get white and odd positions get #fafafa, which gives striped rows.
            if(position%2 == 0){
                holder.layoutView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            }else {
                holder.layoutView.setBackgroundColor(Color.parseColor("#fafafa"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return winningList.size();
    }

    //时间格式化
    private String formatDrawTime(String time) {
        // Replacing 'T' with a space keeps the length, so the '.' index taken from the original
        // string still marks where to cut: '...T10:15:30.250' becomes '... 10:15:30'. A string
        // with 'T' but no '.' only has the separator replaced, and a string without 'T' is
        // returned unchanged.
        if(time.contains("T") && time.contains(".")){
            time = time.replace("T", " ").substring(0, time.indexOf("."));
        }else if(time.contains("T") && !time.contains(".")){
            time =  time.replace("T", " ");
        }

        return time;
    }
}
