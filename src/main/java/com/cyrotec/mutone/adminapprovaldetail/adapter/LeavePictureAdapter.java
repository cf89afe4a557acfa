/*
 * Shows a list of picture paths or URLs as thumbnails in a RecyclerView. The adapter itself is the
 * click listener of every row. Bind stores the row's position as the view's tag, and onClick reads
 * that tag back and passes the view and position to the ItemClickListener when one is set. Every
 * bind hides the row's delete icon.
 */
package com.cyrotec.mutone.adminapprovaldetail.adapter;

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
 * 请假图片adapter
 *
 */

public class LeavePictureAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    /**
     * getItemCount reads this list's size directly, so it must be non-null when the RecyclerView
     * queries the adapter.
     */
    private List<String> pictures;

    private Context context;

    /**
     * Until set, onClick does nothing.
     */
    private ItemClickListener itemClickListener = null;

    private DeleteListener deleteListener;


    public LeavePictureAdapter(List<String> pictures, Context context) {
        this.pictures = pictures;
        this.context = context;
    }

    public interface ItemClickListener {
        public void onItemClick(View view ,int postion);
    }

    public interface DeleteListener {
        public void onDelete(int postion);
    }

    @Override
    public void onClick(View view) {
        if(itemClickListener != null){
            // The tag is the Integer stored by bindPictureViewHolder, so a row clicked before its
            // first bind would have no tag to cast.
            itemClickListener.onItemClick(view, (int)view.getTag());
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDeleteListener(DeleteListener deleteListener){
        this.deleteListener = deleteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return createPictureViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPictureViewHolder((PictureViewHolder) holder,position);
    }

    public PictureViewHolder createPictureViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_published_grida_delete, viewGroup, false);
        // One listener, this adapter, serves all rows. The row is told apart by its tag, not by a
        // per-row listener.
        view.setOnClickListener(this);
        return new PictureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    public void bindPictureViewHolder(PictureViewHolder holder, int position) {

        if (pictures != null && pictures.size() > 0) {

            // small_zhanwei shows while the image loads and again if loading fails.
            Glide.with(context).load(pictures.get(position))
                    .placeholder(R.mipmap.small_zhanwei) //加载背景
                    .error(R.mipmap.small_zhanwei)       //加载失败背景
                    .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存全尺寸
                    .into(holder.pictureImage);

            // Refreshed on every bind, so a recycled view reports its current position.
            holder.itemView.setTag(position);
            // Hidden on every bind, so no row in this adapter shows the delete icon.
            holder.deleteImage.setVisibility(View.GONE);
        }
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {
        private ImageView pictureImage,deleteImage;

        public PictureViewHolder(View itemView) {
            super(itemView);
            pictureImage = (ImageView) itemView.findViewById(R.id.item_grida_image);
            deleteImage = (ImageView) itemView.findViewById(R.id.img_delete);

        }
    }
}
