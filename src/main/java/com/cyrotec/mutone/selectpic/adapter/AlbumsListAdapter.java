/*
 * RecyclerView adapter for the vertical album list. It works like the grid version but inflates
 * item_list_album and listens on the list_item row. Each row shows the album name, the number of
 * photos in it and a centre-cropped cover that Glide loads from the cover's file path. Since the
 * view type is the position, each row gets a dedicated ViewHolder that remembers its position and
 * passes it to the AlbumItemClickListener on tap.
 */
package com.cyrotec.mutone.selectpic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.selectpic.listener.AlbumListeners;
import com.cyrotec.mutone.selectpic.model.AlbumItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 相簿选择界面listview的适配器
 */

public class AlbumsListAdapter extends RecyclerView.Adapter {
    private List<AlbumItem> albums = new ArrayList<AlbumItem>();
    public AlbumListeners.AlbumItemClickListener itemListener;

    private Context context;

    public AlbumsListAdapter(Context c, AlbumListeners.AlbumItemClickListener itemListener) {
        this.itemListener = itemListener;
        this.context = c;
    }

    /**
     * Copies the given albums into the adapter's own list and redraws it; null clears the list.
     */
    public void setAlbums(List<AlbumItem> albums) {
        if (albums != null) {
            this.albums.clear();
            this.albums.addAll(albums);
        } else {
            this.albums.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means no holder is rebound to another position, so the
        // position each holder stores stays correct.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Without a parent root, the layout_ attributes of the row's root view are ignored when it
        // is inflated.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_album, null), itemListener, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        AlbumItem album = albums.get(position);

        holder.nameText.setText(album.getName());
        // Shows how many photos the album holds, for example "3" for an album of three photos.
        holder.countText.setText(String.valueOf(album.getPhotos().size()));
        Glide.with(context)
                .load(new File(album.getCover().getPath()))
                .centerCrop()       // 此方法用来说明 ImageView itemView 的 ScaleType 属性

                .placeholder(R.mipmap.default_image)//默认图
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView nameText;
        private TextView countText;
        private RelativeLayout itemLayout;
        public AlbumListeners.AlbumItemClickListener itemListener;
        /**
         * Holds the viewType passed in, which is the adapter position of this row.
         */
        private int position;

        public ViewHolder(View itemView, AlbumListeners.AlbumItemClickListener itemListener, int position) {
            super(itemView);
            this.position = position;
            this.itemListener = itemListener;
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.list_item);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            nameText = (TextView) itemView.findViewById(R.id.name);
            countText = (TextView) itemView.findViewById(R.id.count);

            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Passes the position stored at creation together with the tapped view.
            itemListener.onItemClick(position, view);
        }
    }
}
