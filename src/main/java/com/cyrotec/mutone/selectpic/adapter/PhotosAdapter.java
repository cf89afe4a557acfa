/*
 * Adapter for the photo grid of one album, driven by a SelectConfig. When showCamera is set, index
 * 0 of the backing list holds an empty PhotoEvent drawn as a camera tile, and the real photos
 * follow it. Binding sets each photo's checkbox from its checked flag, and with showShade also
 * sets the shade, then Glide loads the file. Recycled holders have their Glide load cleared. Each
 * holder keeps the position it was created for and turns taps on the image or checkbox into
 * camera, photo or checkbox callbacks. When the camera tile is present, the photo index passed to
 * those callbacks is shifted down by one.
 */
package com.cyrotec.mutone.selectpic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.selectpic.SelectConfig;
import com.cyrotec.mutone.selectpic.listener.AlbumListeners;
import com.cyrotec.mutone.selectpic.model.PhotoEvent;
import com.cyrotec.mutone.selectpic.view.MDCheckBox;
import com.cyrotec.mutone.selectpic.view.SquaredView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 相簿选择界面的适配器
 */

public class PhotosAdapter extends RecyclerView.Adapter {
    public AlbumListeners.AlbumItemClickListener listener;
    private List<PhotoEvent> photos = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    private SelectConfig config;

    public PhotosAdapter(Context c, AlbumListeners.AlbumItemClickListener listener, SelectConfig config) {
        this.listener = listener;
        this.context = c;
        this.config = config;
        this.inflater = (LayoutInflater)
                c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setPhotos(List<PhotoEvent> photos) {
        if (photos != null) {
            this.photos.clear();

            // The camera placeholder goes in ahead of the copied photos, so adapter position 0 is
            // the camera.
            if (config.showCamera) {
                this.photos.add(new PhotoEvent());
            }
            this.photos.addAll(photos);
        } else {
            this.photos.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Appends without clearing. With showCamera it adds the camera entry only when the list is
     * empty, so the camera entry stays at index 0.
     */
    public void addPhotos(List<PhotoEvent> photos) {
        if (photos != null) {
            if (config.showCamera && this.photos.isEmpty()) {
                this.photos.add(new PhotoEvent());/*图片第一个item为相机图片*/
            }

            this.photos.addAll(photos);
        } else {
            // Null empties everything, the camera entry included.
            this.photos.clear();
        }

        notifyDataSetChanged();
    }

    public void addPhoto(PhotoEvent photoItem) {
        if (photoItem != null) {
            // Appended at the end, after any camera entry.
            this.photos.add(photoItem);
        }

        notifyDataSetChanged();
    }

    /**
     * Appends the camera entry at the current end of the list, so it lands at index 0 only when
     * the list is empty.
     */
    public void addCameraItem(){
        if (config.showCamera) {
            this.photos.add(new PhotoEvent());/*图片第一个item为相机图片*/
        }

        notifyDataSetChanged();
    }

    public PhotoEvent getPhoto(int position) {
        // Turns a photo index into a list index. With the camera entry, photo 0 is list index 1,
        // so position 3 reads photos.get(4).
        return photos.get(config.showCamera ? position + 1 : position);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_photo, parent, false), listener, viewType, config.showCamera);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // With showCamera, position 0 is the camera tile, and its checkbox is hidden.
        if (config.showCamera && position == 0) {
            holder.imageView.setImageResource(R.mipmap.camera);
            holder.checkBox.setVisibility(View.INVISIBLE);
        } else {
            // Here the position indexes the backing list directly, camera entry included.
            PhotoEvent photoItem = photos.get(position);

            holder.checkBox.setChecked(photoItem.isChecked());
            holder.checkBox.setVisibility(View.VISIBLE);

            if (config.showShade) {
                // Without showShade, the shade keeps whatever visibility the layout gives it.
                holder.shade.setVisibility(photoItem.isChecked() ? View.VISIBLE : View.INVISIBLE);
            }

            Glide.with(context)
                    .load(new File(photoItem.getPath()))
                    .centerCrop()
                    .placeholder(R.mipmap.default_image)//默认图
                    .into(holder.imageView);
        }
        // Applied to camera and photo tiles alike.
        holder.checkBox.setCheckBoxColor(config.checkBoxColor);
    }

    public void releaseViewHolder(PhotosAdapter.ViewHolder holder) {

        // Calls the base onViewRecycled directly, because calling this class's override would loop
        // back into this method.
        super.onViewRecycled(holder);

        // Clearing the Glide request stops a pending load from landing in a view that has been
        // reused.
        Glide.clear(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Every recycled holder goes through releaseViewHolder.
        releaseViewHolder((ViewHolder) holder);
    }



    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private MDCheckBox checkBox;
        private SquaredView shade;
        public AlbumListeners.AlbumItemClickListener listener;
        private int position;
        /**
         * Holds config.showCamera, that is, whether position 0 is the camera tile.
         */
        private boolean showCheckBox;

        public ViewHolder(View itemView, AlbumListeners.AlbumItemClickListener listener, int position, boolean showCheckBox) {
            super(itemView);
            this.position = position;
            this.showCheckBox = showCheckBox;
            this.listener = listener;

            imageView = (ImageView) itemView.findViewById(R.id.image);
            checkBox = (MDCheckBox) itemView.findViewById(R.id.checkbox);
            shade = (SquaredView) itemView.findViewById(R.id.shade);

            imageView.setOnClickListener(this);
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                if (view instanceof ImageView) {
                    // An image tap at position 0 opens the camera when the camera tile is present.
                    // Other image taps report the photo index, which is position minus one when
                    // that tile is present, so position 5 reports photo 4.
                    if (position == 0 && showCheckBox) {
                        listener.onCameraClick();
                    } else {
                        listener.onPhotoClick(showCheckBox ? position - 1 : position, checkBox, shade);
                    }
                } else if (view instanceof MDCheckBox) {
                    // Checkbox taps use the same shifted index and hand over the checkbox and
                    // shade views.
                    listener.onCheckBoxClick(showCheckBox ? position - 1 : position, checkBox, shade);
                }
            }
        }
    }

}
