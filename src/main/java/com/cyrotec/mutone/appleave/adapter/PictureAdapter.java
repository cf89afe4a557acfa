/*
 * Shows a grid of picture paths loaded through Glide, each with a delete icon. Binding a row tags
 * the row with its position and attaches a delete handler that captures that same position. Row
 * taps go through the adapter's own onClick to an optional item listener, and delete taps go
 * straight to the delete listener.
 */
package com.cyrotec.mutone.appleave.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> implements View.OnClickListener {
    private List<String> pictures;
    private Context context;
    /**
     * Optional: taps on a row are ignored while this is null.
     */
    private OnItemClickListener itemClickListener = null;
    /**
     * Unlike the item listener, this one is called without a null check, so it must be set before
     * any delete icon can be tapped.
     */
    private OnDeleteClickListener deleteListener;

    public PictureAdapter(List<String> pictures,Context context){
        this.pictures = pictures;
        this.context = context;
    }

    public PictureViewHolder createItemHolder(ViewGroup parent, int viewType){

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_published_grida_delete,parent,false);
        // The adapter listens for taps on the whole row, while the delete icon gets its own
        // listener in bindItem.
        view.setOnClickListener(this);
        return new PictureViewHolder(view);
    }



    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public void bindItem(PictureViewHolder holder, final int position) {
        if (pictures!=null&&pictures.size()>0){
            // The same placeholder image is shown while loading and when loading fails, and
            // DiskCacheStrategy.ALL keeps both the original and the resized image in the disk
            // cache.
            Glide.with(context)
                    .load(pictures.get(position))
                    .placeholder(R.mipmap.small_zhanwei)
                    .error(R.mipmap.small_zhanwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);
            // Stores the position as a boxed Integer, which onClick unboxes with an int cast.
            holder.itemView.setTag(position);
            // The handler captures the position at bind time. After an item is removed, the
            // remaining rows must be rebound, or a later delete reports a stale index.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.onDelete(position);
                }
            });


        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null){
            // The position comes from the tag set at bind time, with the same staleness rule as
            // the delete handler.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageView deleteView;

        public PictureViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_grida_image);

            deleteView = (ImageView) itemView.findViewById(R.id.img_delete);

        }

    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setOnDeleteListener(OnDeleteClickListener deleteListener){
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteClickListener{
        /**
         * Receives the index into the pictures list of the row whose delete icon was tapped.
         */
        void onDelete(int i);
    }

}
