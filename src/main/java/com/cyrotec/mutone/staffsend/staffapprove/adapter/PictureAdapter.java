/*
 * Shows a list of picture strings in a RecyclerView, where each cell has an image loaded by Glide
 * and a delete button. Item taps go through the adapter itself: each inflated cell uses the
 * adapter as its click listener, binding stores the position as the cell's tag, and onClick reads
 * that tag back for OnPictureClickListener. Delete taps call OnPictureDeleteListener with the
 * position captured at bind time. The list is the caller's own reference, not a copy, so changes
 * the caller makes to it appear once the adapter is notified.
 */
package com.cyrotec.mutone.staffsend.staffapprove.adapter;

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

/**
 *
 * 图片展示及删除adapter
 */
public class PictureAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private OnPictureClickListener clickListener = null;
    private List<String> pictures;
    private Context context;


    public PictureAdapter(List<String> pictures, Context context){
        this.pictures = pictures;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is passed on but never used, so every cell uses one layout.
        return createPictureHolder(viewGroup,i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindPictureHolder((PictureViewHolder)viewHolder,i);
    }

    public PictureViewHolder createPictureHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_published_grida_delete, parent, false);
        // A tap on the cell's root goes to onClick below, which needs the position tag that
        // bindPictureHolder sets.
        v.setOnClickListener(this);
        PictureViewHolder vh = new PictureViewHolder(v);

        return vh ;
    }


    @Override
    public int getItemCount() {
        // Item count comes straight from the caller's list.
        return pictures.size();
    }

    public void bindPictureHolder(PictureViewHolder pictureViewHolder, final int position)
    {
        if(pictures != null && pictures.size() > 0){

            Glide.with(context)
                    .load(pictures.get(position))
                    .placeholder(R.mipmap.small_zhanwei)
                    .error(R.mipmap.small_zhanwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 硬盘缓存
                    .into(pictureViewHolder.imageView);

            // onClick casts this tag back to int, so it must be set on every bind, including when
            // a recycled cell gets a new position.
            pictureViewHolder.itemView.setTag(position);

            pictureViewHolder.deleteView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {

                   // deleteListener is called without a null check, so it must be set before any
                   // delete button can be tapped. The position is the value from this cell's last
                   // bind.
                   deleteListener.onDelete(position);
                }
            });
        }
    }


    /**
     * 点击监听
     */
    @Override
    public void onClick(View view)
    {
        if(clickListener != null){
            // Taps are ignored while no click listener is set.
            clickListener.onItemClick(view, (int)view.getTag());
        }
    }

    /**
     * 设置点击
     */
    public void setClickListener(OnPictureClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    /**
     * 点击监听--回调
     */
    public interface OnPictureClickListener{
        /**
         * 点击
         */
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the image view and the delete view once per inflated cell, so binding does not
     * repeat findViewById.
     */
    class PictureViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageView;
        private ImageView deleteView;

        public PictureViewHolder(View itemView) {
            super(itemView);


            imageView = (ImageView) itemView.findViewById(R.id.item_grida_image);
            deleteView = (ImageView) itemView.findViewById(R.id.img_delete);
        }
    }

    /**************************删除实现****************************/

    private OnPictureDeleteListener deleteListener;

    public void setDeleteListener(OnPictureDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnPictureDeleteListener{

        void onDelete(int position);
    }

}
