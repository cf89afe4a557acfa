/*
 * Shows a list of attached files in a RecyclerView, where each row has a name, a size, a
 * thumbnail, a delete control and a preview control. Binding decides between image and non-image
 * handling from the suffix of the file name. Images get a Glide-loaded thumbnail and open a
 * one-photo pager. Other files get a fixed icon and are previewed through FileDownloader. Deleting
 * tells the optional listener first, then removes the entry from the list the adapter shares with
 * its caller, then redraws.
 */
package com.cyrotec.mutone.sendnotice.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.aFourRequest.adapter.AFourAddFileBean;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.photopager.PhotoPageActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeAddFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Replaced by the constructor argument, which may be null. Every method that reads it treats
     * null as an empty list.
     */
    private List<AFourAddFileBean> fileList = new ArrayList<>();
    private Context context;
    private OnFileDeleteListener deleteListener;

    /**
     * Caches the row's child views once, so binding does not repeat findViewById for every
     * recycled row.
     */
    class FileViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout enclosureLayout;
        public TextView deleteButton;
        public ImageView thumbnail;
        public TextView nameView;
        public TextView sizeView;
        public TextView previewView;

        public FileViewHolder(View v) {
            super(v);
            thumbnail = (ImageView) v.findViewById(R.id.iv_a4_enclosure);
            nameView = (TextView) v.findViewById(R.id.tv_a4_enclosure_name);
            sizeView = (TextView) v.findViewById(R.id.tv_a4_enclosure_size);
            deleteButton = (TextView) v.findViewById(R.id.btn_a4_delete_enclosure);
            enclosureLayout = (LinearLayout) v.findViewById(R.id.ll_enclosure);
            previewView = (TextView)v.findViewById(R.id.file_preview);

        }

    }

    /**
     * The list is stored by reference, not copied, so deletions made here also change the caller's
     * list.
     */
    public NoticeAddFileAdapter(Context context, List<AFourAddFileBean> list){
        this.context = context;
        fileList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_afour_addfile_layout, viewGroup, false));
    }

    /**
     * The check is case-sensitive and matches only the listed spellings. For example "a.JPEG"
     * matches, while "photo.Jpg" matches none of them and is treated as a non-image.
     */
    private boolean isImageFile(String path){
         if(path.endsWith(".jpg") || path.endsWith("png") || path.endsWith("jpeg") || path.endsWith(".JPG") || path.endsWith("PNG") || path.endsWith("JPEG")){
            return true;
         }
         else return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if(fileList != null) {
            Log.d("AFourAddFileAdapter", "onBindViewHolder is here");
            // Captured as final so the click handlers below can still reach this entry after
            // binding returns.
            final AFourAddFileBean bean = fileList.get(i);
            ((FileViewHolder) viewHolder).nameView.setText(fileList.get(i).getmEnclosureName());
            ((FileViewHolder) viewHolder).sizeView.setText(fileList.get(i).getmEnclosureSize());
            ((FileViewHolder) viewHolder).deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before removal, so at that index it can still read the
                    // entry being deleted.
                    if(deleteListener != null)deleteListener.onDelete(i);
                    fileList.remove(i);
                    // A full refresh rebinds the rows, so their click handlers capture the shifted
                    // positions.
                    notifyDataSetChanged();
                }
            });

            // The decision uses the display name, not the file path.
            if(isImageFile(bean.getmEnclosureName())){
                ((FileViewHolder) viewHolder).previewView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a one-element photo list with its only item checked. Position 0
                        // makes the pager open on that item.
                        PhotoModel model = new PhotoModel();
                        model.setChecked(true);
                        model.setUrl(bean.getFilePath());
                        ArrayList<PhotoModel> photos = new ArrayList<>();
                        photos.add(model);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list_photo", photos);
                        bundle.putInt("position", 0);
                        Intent intent = new Intent(context, PhotoPageActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                });
                // The user_photo image shows while the file loads and also if loading fails.
                // DiskCacheStrategy.ALL caches both the source and the resized result.
                Glide.with(context)
                        .load(bean.getFilePath())
                        .placeholder(R.mipmap.user_photo)
                        .error(R.mipmap.user_photo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(((FileViewHolder) viewHolder).thumbnail);
            }else{
                ((FileViewHolder) viewHolder).thumbnail.setImageResource(R.mipmap.afourfile);
                ((FileViewHolder) viewHolder).previewView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FileDownloader.previewFile(context, bean.getFilePath());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        Log.d("AFourAddFileAdapter", "getItemCount mList.size="+(fileList == null ? 0 : fileList.size()));
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return fileList == null ? 0 : fileList.size();
    }

    /**
     * Gets the position of the row being deleted before it is removed from the list.
     */
    public interface OnFileDeleteListener {
        void onDelete(int position);
    }

    public void setOnFileDeleteListener(OnFileDeleteListener listener) {
        deleteListener = listener;
    }

}
