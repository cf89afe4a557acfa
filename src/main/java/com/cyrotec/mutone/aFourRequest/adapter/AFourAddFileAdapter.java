/*
 * Shows the attachments of an A4 request in a RecyclerView, one row per AFourAddFileBean, with
 * name, size, a thumbnail or file icon and a delete button. Deleting a row removes the same index
 * from this adapter's list and from two lists held by the fragment. Tapping an image opens a photo
 * viewer through the TransitionDelegate, and tapping any other file starts a download.
 */
package com.cyrotec.mutone.aFourRequest.adapter;

import android.content.Context;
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
import com.cyrotec.mutone.aFourRequest.AFourRequestFragment;
import com.cyrotec.mutone.aFourRequest.mvp.AFourRequestContract;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.photopager.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 添加附件
 */

public class AFourAddFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 附件
     */
    private List<AFourAddFileBean> fileList = new ArrayList<>();
    /**
     * The list is the one passed in by the caller, not a copy, so changes made here and by the
     * caller affect each other.
     */
    private Context _context;
    private AFourRequestFragment fragment;
    private TransitionDelegate transitionDelegate;

    /**
     * 构造
     */
    public AFourAddFileAdapter(Context context, List<AFourAddFileBean> list,
                               AFourRequestContract.AFourRequestView fragment, TransitionDelegate transitionDelegate) {
        this._context = context;
        fileList = list;
        // The view is cast to AFourRequestFragment because the delete handler reaches its public
        // selectedFiles and requestBean fields; any other implementation of the view interface
        // fails with a ClassCastException here.
        this.fragment = (AFourRequestFragment) fragment;
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_afour_addfile_layout, parent,false);
        return new AddFileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (null != fileList) {
            Log.d("AFourAddFileAdapter","onBindViewHolder is here");
            final AFourAddFileBean bean = fileList.get(position);

            ((AddFileViewHolder) holder).nameView.setText(fileList.get(position).getmEnclosureName());
            ((AddFileViewHolder) holder).sizeView.setText(fileList.get(position).getmEnclosureSize());
            ((AddFileViewHolder) holder).deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The three removals use the same index, so fileList, selectedFiles and the
                    // annex list must stay the same length and in the same order. Removing index 1
                    // from a three-item list drops the second entry from all three lists.
                    fileList.remove(position);
                    fragment.selectedFiles.remove(position);
                    fragment.requestBean.getAnnexList().remove(position);
                    // The full refresh rebinds every row, so each listener captures its new
                    // position after the shift.
                    notifyDataSetChanged();
                }
            });

            // Only the file name is tested, not its content. A name ending in ".PNG" counts as an
            // image, but one ending in ".Jpg" does not.
            if (isImageFile(bean.getmEnclosureName())){
                ((AddFileViewHolder) holder).enclosureLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhotoModel photoModel = new PhotoModel();

                        // The viewer gets a one-element list with position 0, so it shows only
                        // this image.
                        ArrayList<PhotoModel> photoModels = new ArrayList<>();
                        photoModel.setChecked(true);
                        photoModel.setUrl(bean.getFilePath());

                        photoModels.add(photoModel);

                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list_photo",photoModels);
                        bundle.putInt("position",0);

                        // Transition type 0 makes the hosting activity start the route without
                        // waiting for a result.
                        transitionDelegate.onTransition(0,"mutone://dl/view_page",bundle);
                    }
                });

                // The same user_photo image is used as the placeholder and for a failed load, and
                // results are cached on disk.
                Glide.with(_context)
                        .load( bean.getFilePath())
                        .placeholder(R.mipmap.user_photo)
                        .error(R.mipmap.user_photo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(((AddFileViewHolder) holder).imageView);

            }else{
                ((AddFileViewHolder) holder).imageView.setImageResource(R.mipmap.afourfile);
                ((AddFileViewHolder) holder).enclosureLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileDownloader.download(_context,bean.getFilePath());
                    }
                });

            }

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is attempted.
        Log.d("AFourAddFileAdapter","getItemCount mList.size=" + (fileList == null ? 0 : fileList.size()) );
        return fileList == null ? 0 : fileList.size();
    }


    /**
     * ViewHolder
     */

    class AddFileViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameView;
        public TextView sizeView;
        public TextView deleteView;
        public LinearLayout enclosureLayout;


        public AddFileViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_a4_enclosure);
            nameView = (TextView) view.findViewById(R.id.tv_a4_enclosure_name);
            sizeView = (TextView) view.findViewById(R.id.tv_a4_enclosure_size);
            deleteView = (TextView) view.findViewById(R.id.btn_a4_delete_enclosure);

            enclosureLayout = (LinearLayout)view.findViewById(R.id.ll_enclosure);
        }

    }

    /**
     * 判断是否是图片
     */
    private boolean isImageFile(String filePath) {
        // The name must be non-null. The lower- and upper-case jpg checks need the dot, but the
        // png and jpeg checks do not, so "xpng" also matches.
        if (filePath.endsWith(".jpg")
                || filePath.endsWith("png")
                || filePath.endsWith("jpeg")
                || filePath.endsWith(".JPG")
                || filePath.endsWith("PNG")
                || filePath.endsWith("JPEG")) {
            return true;
        }
        return false;
    }

}
