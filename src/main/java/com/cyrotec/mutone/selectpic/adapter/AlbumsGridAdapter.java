/*
 * RecyclerView adapter that shows albums as a grid. Each cell shows the album name, its photo
 * count and its cover image, which Glide loads from a file. setAlbums replaces the whole list and
 * redraws it. The view type equals the position, so every position gets its own ViewHolder. That
 * holder keeps its position and passes it to the AlbumItemClickListener when the cell is tapped.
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
 * @Description: 相簿选择界面gridview的适配器
 */

public class AlbumsGridAdapter extends RecyclerView.Adapter {
    private List<AlbumItem> albums = new ArrayList<AlbumItem>();
    public AlbumListeners.AlbumItemClickListener itemListener;

    private Context context;

    public AlbumsGridAdapter(Context c, AlbumListeners.AlbumItemClickListener itemListener) {
        this.itemListener = itemListener;
        this.context = c;
    }

    /**
     * Copies the entries into the adapter's own list, so adding to or removing from the caller's
     * list later has no effect until setAlbums runs again. Null empties the grid.
     */
    public void setAlbums(List<AlbumItem> albums){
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
        // Because the view type is the position, holders are never shared between positions. This
        // keeps the position fixed in each ViewHolder at creation correct for its clicks.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createItemViewHolder(parent, viewType);
    }

    public AlbumsGridAdapter.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the root of item_grid_album are
        // not applied.
        return new AlbumsGridAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_album, null), itemListener, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(AlbumsGridAdapter.ViewHolder holder, int position) {
        AlbumItem album = albums.get(position);

        holder.nameText.setText(album.getName());
        // The count is the size of the album's photo list; for example, an album holding 12 photos
        // shows "12".
        holder.countText.setText(String.valueOf(album.getPhotos().size()));
        Glide.with(context)
                .load(new File(album.getCover().getPath()))
                .centerCrop()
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
         * Set from viewType, which equals the adapter position.
         */
        private int position;

        public ViewHolder(View itemView, AlbumListeners.AlbumItemClickListener itemListener, int position) {
            super(itemView);
            this.position = position;
            this.itemListener = itemListener;
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.grid_item);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            nameText = (TextView) itemView.findViewById(R.id.name);
            countText = (TextView) itemView.findViewById(R.id.count);

            itemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the position given at creation, not the holder's current adapter position.
            itemListener.onItemClick(position, view);
        }
    }
}
