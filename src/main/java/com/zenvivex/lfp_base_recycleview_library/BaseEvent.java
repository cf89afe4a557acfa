/*
 * Groups two generic callbacks for RecyclerView item clicks and long clicks, each given the
 * holder, the clicked view, the item of type T and its position.
 */
package com.zenvivex.lfp_base_recycleview_library;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseEvent {

    public interface OnItemClickListener<T>{
        void onItemClick(RecyclerView.ViewHolder holder, View v, T bean, int position);
    }

    public interface OnLongItemClickListener<T>{
        void onLongItemClick(RecyclerView.ViewHolder holder, View v, T bean, int position);
    }

}
