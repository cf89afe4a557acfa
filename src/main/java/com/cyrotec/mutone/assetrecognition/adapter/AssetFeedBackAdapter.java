/*
 * A RecyclerView adapter that shows one row per feedback option, each inflated from a layout
 * holding a name label and a radio button. Taps on a row's radio button are reported by adapter
 * position to the listener given at construction. The list, context and listener are fixed in the
 * constructor. The adapter never clears other rows' buttons, so any single-choice behaviour is
 * left to the listener.
 */
package com.cyrotec.mutone.assetrecognition.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.mvp.AssetFeedBackListResponseBean;

import java.util.List;

public class AssetFeedBackAdapter extends RecyclerView.Adapter<AssetFeedBackAdapter.FeedBackViewHolder>{

    /**
     * Held by reference rather than copied, so changes the caller makes to this list appear here
     * after the adapter is notified.
     */
    private List<AssetFeedBackListResponseBean> items;
    private Context context;
    private OnItemClickListener listener;

    public AssetFeedBackAdapter(List<AssetFeedBackListResponseBean> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public FeedBackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_asset_feedback,
                parent,false);
        return new FeedBackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeedBackViewHolder holder, final int position) {
        // The position comes from the RecyclerView and is below getItemCount, so get(position)
        // stays in range once the list has items.
        if (items != null && items.size() > 0){
            holder.nameText.setText(items.get(position).getName());
        }
        // A new click listener is set on every bind. It replaces the one from a recycled holder's
        // earlier row, so the captured position always matches the row now shown.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the list size, and it drives how many positions onBindViewHolder is asked
        // for.
        return items.size();
    }

    /**
     * Caches the two child views once per inflated row, so binding does no repeated view lookups.
     */
    class FeedBackViewHolder extends RecyclerView.ViewHolder{

        private TextView nameText;
        private RadioButton checkBox;

        public FeedBackViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.name);
            checkBox = (RadioButton) itemView.findViewById(R.id.checkbox);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
