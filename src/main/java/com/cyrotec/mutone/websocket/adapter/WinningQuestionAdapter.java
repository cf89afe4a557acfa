/*
 * Lists question entries, each with a numbered label and a state icon, and reports clicks to one
 * registered ItemListener, but only for items whose deleted flag is false. The constructor builds
 * hashMap from each item's deleted flag, keyed by position, and binding reads it back for deleted
 * items to choose between two icons. Because hashMap is public, outside code can flip entries and
 * rebind to change that choice. Items not flagged deleted always get the normal icon.
 */
package com.cyrotec.mutone.websocket.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.websocket.mvp.UserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 中奖问题适配器
 */
public class WinningQuestionAdapter extends RecyclerView.Adapter<WinningQuestionAdapter.NameViewHolder> {

    /**
     * Maps a list position to a flag that is read only for deleted items; since the value is
     * unboxed, every deleted position needs an entry or binding throws.
     */
    public HashMap<Integer, Boolean> hashMap = new HashMap<>();
    public List<UserBean.ZoneQuestRepositoryBean> mListDates;
    private ItemListener itemListener;

    public WinningQuestionAdapter(List<UserBean.ZoneQuestRepositoryBean> mListDates) {
        this.mListDates = mListDates;
        if (this.mListDates == null) {
            this.mListDates = new ArrayList<>();
        }
        for (int i = 0; i < this.mListDates.size(); i++) {
            hashMap.put(i, this.mListDates.get(i).isDeleted());
        }
    }

    @Override
    public NameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_layout, parent, false);
        return new NameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NameViewHolder holder, final int position) {
        UserBean.ZoneQuestRepositoryBean bean = mListDates.get(position);
        if (bean.isDeleted()) {
            if (hashMap.get(position)) {
                holder.imageView.setImageResource(R.mipmap.winning_item_select_gray);
            } else {
                holder.imageView.setImageResource(R.mipmap.winning_item_select);
            }
        } else {
            holder.imageView.setImageResource(R.mipmap.winning_item_noral);
        }
        // Numbers rows from 1: position 0 with content X shows "1、X".
        holder.mNameTextView.setText((position + 1) + "、" + bean.getQuestionContent());

        // The tag stores the bound position, which the click handler reads back as the index it
        // passes to the listener.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    int index = (int) v.getTag();
                    // Deleted items swallow clicks, so only rows showing the normal icon can reach
                    // the listener.
                    if (!bean.isDeleted()) {
                        itemListener.onItemClickListener(v, index);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListDates.size();
    }


    public static class NameViewHolder extends RecyclerView.ViewHolder {
        public TextView mNameTextView;
        public ImageView imageView;

        public NameViewHolder(View v) {
            super(v);
            mNameTextView = (TextView) v.findViewById(R.id.question_text);
            imageView = (ImageView) v.findViewById(R.id.question_image_view);
        }
    }


    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface ItemListener {
        void onItemClickListener(View view, int position);
    }


}
