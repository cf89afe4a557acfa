/*
 * Adapter for the strip of photos already chosen. After construction, and after setPhotos with a
 * list, the backing list ends with an empty PhotoEvent that serves as the add tile, and real
 * photos are inserted in front of it. getPhotos returns a view of the list without that last
 * entry. Binding shows the add icon on the last entry unless four photos are already chosen, and
 * puts the close mark on every photo. Each holder keeps its position and reports it to
 * OnPhotoRemoveListener when its image is tapped.
 */
package com.cyrotec.mutone.selectpic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.selectpic.model.PhotoEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 已选图片的适配器
 */

public class ChooseAdapter extends RecyclerView.Adapter {

    private OnPhotoRemoveListener listener;

    private List<PhotoEvent> photos = new ArrayList<PhotoEvent>();

    private Context context;
    private LayoutInflater inflater;

    public ChooseAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The add tile is there from the start, so an adapter with no photos still shows one item.
        photos.add(newAddItem());//末尾的添加项
    }

    public void setListener(OnPhotoRemoveListener listener) {
        this.listener = listener;
    }

    public void setPhotos(List<PhotoEvent> photos) {
        if (photos != null) {
            this.photos.clear();
            this.photos.addAll(photos);
            // Appended again after the copy so the add tile stays last.
            this.photos.add(newAddItem());
        } else {
            this.photos.clear();
        }

        notifyDataSetChanged();
    }

    public void addPhotos(List<PhotoEvent> photos) {
        if (photos != null) {
            // Inserting at size - 1 puts the new photos in front of the add tile. For example,
            // with two photos plus the tile (size 3), they go in at index 2. Null clears the whole
            // list, the add tile included.
            this.photos.addAll(this.photos.size() - 1, photos);
        } else {
            this.photos.clear();
        }
        notifyDataSetChanged();
    }

    public void addPhoto(PhotoEvent photoItem) {
        if (photoItem != null) {
            // Same index rule as addPhotos, so a single photo also lands just in front of the add
            // tile.
            this.photos.add(photos.size() - 1, photoItem);
        }
        notifyDataSetChanged();
    }

    public List<PhotoEvent> getPhotos() {
        // Needs the add tile to be present, because on an empty list subList(0, -1) throws. The
        // result is a view backed by the adapter's list, not a copy.
        return photos.subList(0, photos.size() - 1);
    }

    public PhotoEvent getPhoto(int position) {
        // The position indexes the full list, so the last position returns the empty add item.
        return photos.get(position);
    }

    private PhotoEvent newAddItem() {
        return new PhotoEvent();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each holder's stored position matches the item it shows.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_selected_photo, parent, false), viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {

        // The last position is the add tile.
        if (position == (photos.size() - 1)) {//最后一个item
            //判断已选的图片个数，已满4个则只显示圈选的图片，否则多显示一个加号
            if ((photos.size() - 1) == 4) {
                holder.imgRemoveLayout.setVisibility(View.GONE);/*隐藏最后一个item可选属性*/
                holder.closeView.setVisibility(View.VISIBLE);
            } else {
                holder.closeView.setVisibility(View.GONE);
                holder.imgRemoveLayout.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.mipmap.feedback_addimg_icon);
            }
        } else {
            // Every real photo shows the close mark.
            holder.closeView.setVisibility(View.VISIBLE);

            PhotoEvent photoItem = photos.get(position);

            Glide.with(context)
                    .load(new File(photoItem.getPath()))
                    .centerCrop()
                    .placeholder(R.mipmap.default_image)//默认图
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;/*图片*/
        private ImageView closeView;/*右上角的圈圈*/
        /**
         * Holds viewType, which equals the adapter position.
         */
        private int position;
        private RelativeLayout imgRemoveLayout;

        public ViewHolder(View itemView, int position) {
            super(itemView);
            this.position = position;

            imageView = (ImageView) itemView.findViewById(R.id.image);
            closeView = (ImageView) itemView.findViewById(R.id.close_iv);
            imgRemoveLayout = (RelativeLayout) itemView.findViewById(R.id.Img_Re);

            // Only the image view gets a click listener, so a tap on the close mark alone is not
            // handled here.
            imageView.setOnClickListener(this);//图片点击事件
        }

        @Override
        public void onClick(View view) {
            // setListener must be called before any tap, because listener is used without a null
            // check.
            listener.onRemove(position);
        }
    }
    //用于回调的接口
    public interface OnPhotoRemoveListener {
        /**
         * Receives the position fixed when the holder was created, and the last position is the
         * add tile.
         */
        void onRemove(int position);
    }

}
