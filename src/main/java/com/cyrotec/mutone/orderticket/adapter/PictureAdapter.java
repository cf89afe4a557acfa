/*
 * Shows a grid of image URLs, each cell with a delete button. Images are loaded through Glide. A
 * cell tap reaches the item listener through the adapter's own click handler, using the position
 * stored in the view's tag. A delete tap reports the position captured when the cell was bound.
 */
package com.cyrotec.mutone.orderticket.adapter;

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

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder>
    implements View.OnClickListener{

    private Context context;
    private DeleteListener deleteListener;
    private List<String> imageUrls;
    /**
     * The item listener is optional; taps are ignored while it is null.
     */
    private ItemClickListener itemClickListener = null;

    public PictureAdapter(List<String> imageUrls, Context context) {
        super();
        // The list is kept by reference, so changes made by the caller show up after the next
        // notify.
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(PictureAdapter.PictureViewHolder holder, int position) {
        bindPicture(holder, position);
    }

    @Override
    public PictureAdapter.PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPictureViewHolder(parent, viewType);
    }

    public PictureAdapter.PictureViewHolder createPictureViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_published_grida_delete,parent,false);
        // One adapter-wide handler serves all cells. It finds the position through the tag set in
        // `bindPicture`.
        view.setOnClickListener(this);
        return new PictureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // `imageUrls` must be non-null here, since the size is read without a check.
        return this.imageUrls.size();
    }


    /**
     * 选中图片
     */
    class PictureViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView deleteButton;
        public PictureViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_grida_image);
            deleteButton = itemView.findViewById(R.id.img_delete);
        }
    }


    public void bindPicture(PictureAdapter.PictureViewHolder holder, final int position) {
        if (imageUrls != null && imageUrls.size() > 0) {
            Glide.with(context)
                    .load(imageUrls.get(position))
                    .placeholder(R.mipmap.small_zhanwei)
                    .error(R.mipmap.small_zhanwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);
            // The tag is refreshed on each bind so a recycled view reports its current position.
            holder.itemView.setTag(position);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed at bind time. `deleteListener` must be set before a
                    // delete tap, or this call throws.
                    deleteListener.onDelete(position);
                }
            });
        }

    }
    @Override
    public void onClick(View v) {
        if (itemClickListener != null){
            // The tag holds an `Integer` from `bindPicture`. The cast unboxes it and would throw
            // if the tag were missing.
            itemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    public interface ItemClickListener{
        public void onItemClick(View view,int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface DeleteListener {
        void onDelete(int position);
    }

    public void setDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }
}
