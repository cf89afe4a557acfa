/*
 * Shows a record's attached picture URLs as thumbnails, each loaded by Glide as a bitmap, with the
 * same placeholder while loading and on error and with disk caching. Tapping any thumbnail opens
 * PhotoPageActivity with the full list, each picture wrapped as a checked PhotoModel, together
 * with the tapped index so the pager starts at that picture.
 */
package com.cyrotec.mutone.home.person.feedback.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.photopager.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListPicAdapter extends RecyclerView.Adapter{

    class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        public PicViewHolder(View itemView) {
            super(itemView);
            image = (ImageView)itemView.findViewById(R.id.img);
        }
    }

    /**
     * Must be non-null, since getItemCount reads its size; FeedBackListAdapter only builds this
     * adapter for a non-null list.
     */
    private List<String> pictures;

    private PicAdapterListener listener;

    private Context context;

    public FeedBackListPicAdapter(Context context,List<String> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    public void setListener(PicAdapterListener listener) {
        this.listener = listener;
    }

    public PicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_pic_feedback_list, parent, false);
        return new PicViewHolder(view);
    }

    /**
     * The click handler captures position at bind time and is rebuilt on every bind, so it stays
     * correct only while the list is not changed without a rebind.
     */
    public void bindPicViewHolder(PicViewHolder holder, final int position) {
        Glide.with(context)
                .load(pictures.get(position))
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PhotoModel> list = new ArrayList<>();
                // The whole list is passed, not only the tapped picture; the position extra picks
                // the starting one.
                for (int i = 0; i < pictures.size(); i++) {
                    PhotoModel photo = new PhotoModel();
                    photo.setChecked(true);
                    photo.setUrl(pictures.get(i));
                    list.add(photo);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list_photo", list);
                bundle.putInt("position", position);
                Intent intent = new Intent(context, PhotoPageActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindPicViewHolder((PicViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPicViewHolder(parent, viewType);
    }


    public interface PicAdapterListener {
        void onPicAction();
    }

}
