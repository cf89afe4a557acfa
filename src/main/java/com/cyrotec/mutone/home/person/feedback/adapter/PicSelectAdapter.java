/*
 * Shows the pictures chosen for new feedback as a grid. Each entry is either an image path or URL
 * that Glide loads with a delete icon beside it, or the exact string add, which draws an add
 * button with no delete icon. Taps on an image or on its delete icon are forwarded by position to
 * listeners of PictureAdapter's types, set through the two setters. The caller owns the list and
 * decides what each position means.
 */
package com.cyrotec.mutone.home.person.feedback.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.adapter.PictureAdapter;

import java.util.List;

public class PicSelectAdapter extends RecyclerView.Adapter{

    class PicSelectViewHolder extends RecyclerView.ViewHolder{
        private ImageView image;
        private ImageView deleteButton;

        public PicSelectViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_grida_image);
            deleteButton = itemView.findViewById(R.id.img_delete);
        }
    }

    /**
     * Must be non-null because getItemCount reads its size; binding itself does nothing for a null
     * or empty list.
     */
    private List<String> pictures;
    private Context context;
    private PictureAdapter.OnDeleteClickListener deleteListener;
    private PictureAdapter.OnItemClickListener itemClickListener = null;

    public PicSelectAdapter(List<String> pictures,Context context) {
        this.pictures = pictures;
        this.context = context;
    }

    public PicSelectViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_published_grida_delete, parent, false);
        return new PicSelectViewHolder(view);
    }

    /**
     * Both listeners must be set before the first tap, because the click handlers call them
     * without a null check. The item listener also receives taps on the add entry, at its position
     * in the list.
     */
    public void bindViewHolder(PicSelectViewHolder holder, final int position) {
        if (pictures!=null&&pictures.size()>0){
            if(!pictures.get(position).equals("add")){

                Glide.with(context)
                        .load(pictures.get(position))
                        .placeholder(R.mipmap.small_zhanwei)
                        .error(R.mipmap.small_zhanwei)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
                holder.deleteButton.setVisibility(View.VISIBLE);

            }else {
                // The add slot uses a fixed resource, which also replaces any image that a
                // recycled holder still showed.
                holder.image.setImageResource(R.mipmap.hy_send_add);
                holder.deleteButton.setVisibility(View.GONE);
            }
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position);
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.onDelete(position);
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindViewHolder((PicSelectViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }

    public interface PicClickCallback{
        void onItemClick(View v, int position);

    }
    public interface PicDeleteCallback{
        void onDelete(int position);
    }

    public void setItemClickListener(PictureAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setDeleteListener(PictureAdapter.OnDeleteClickListener deleteListener){
        this.deleteListener = deleteListener;
    }
}
