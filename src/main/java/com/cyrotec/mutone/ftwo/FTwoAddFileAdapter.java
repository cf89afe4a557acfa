/*
 * Lists the files a user has attached to a request, one row each with name, size and an icon, and
 * lets the user delete a row or open its file. A delete click removes the same index from three
 * lists: the adapter's list, the activity's selectedFiles and the request bean's annex list, so
 * index i in each must describe the same file. Image files get a Glide thumbnail and open in the
 * photo pager through the transition delegate. Other files show a fixed icon and open through
 * FileDownloader. The list passed in is kept by reference and changed in place.
 */
package com.cyrotec.mutone.ftwo;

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
import com.cyrotec.mutone.aFourRequest.adapter.AFourAddFileBean;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.ftwo.reguest.FTwoRequestActivity;
import com.cyrotec.mutone.ftwo.reguest.mvp.FTwoRequestData;
import com.cyrotec.mutone.photopager.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class FTwoAddFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The constructor replaces this empty list with its argument, which may be null; both
     * getItemCount and onBindViewHolder test for null before reading it.
     */
    private List<AFourAddFileBean> fileList = new ArrayList<>();
    private Context context;
    /**
     * Kept as the concrete activity so the delete handler can reach its selectedFiles list and
     * requestBean.
     */
    private FTwoRequestActivity activity;
    private TransitionDelegate transitionDelegate;

    public FTwoAddFileAdapter(Context context , List<AFourAddFileBean> fileList ,FTwoRequestData activity, TransitionDelegate transitionDelegate){
        this.context = context;
        this.fileList = fileList;
        // The cast requires the passed FTwoRequestData to be an FTwoRequestActivity; any other
        // implementation throws ClassCastException here.
        this.activity = (FTwoRequestActivity) activity;
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached (false), since
        // RecyclerView attaches the row itself.
        return new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.item_afour_addfile_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (fileList != null) {
            Log.d("AFourAddFileAdapter","onBindViewHolder is here");
            // Final so the click listeners below can capture it for the row's lifetime.
            final AFourAddFileBean bean = fileList.get(position);
            ((FileViewHolder) holder).nameView.setText(fileList.get(position).getmEnclosureName());
            ((FileViewHolder) holder).sizeView.setText(fileList.get(position).getmEnclosureSize());
            ((FileViewHolder) holder).deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The three removals use one index, so the lists must stay in step;
                    // notifyDataSetChanged then rebinds every row, which sets fresh listeners
                    // carrying the new positions.
                    fileList.remove(position);
                    activity.selectedFiles.remove(position);
                    activity.requestBean.getAnnexList().remove(position);
                    notifyDataSetChanged();
                }
            });

            // The image test is by file-name suffix alone, so the same file shows a thumbnail or a
            // plain icon depending on how its name ends.
            if(isImageFile(bean.getmEnclosureName())){
                ((FileViewHolder) holder).enclosureLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a one-item, pre-checked photo list so the pager opens directly on
                        // this file at index 0.
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl(bean.getFilePath());

                        ArrayList<PhotoModel> photoList = new ArrayList<>();
                        photoList.add(photoModel);

                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list_photo", photoList);
                        bundle.putInt("position", 0);

                        // The delegate performs the screen change for this route, with the list
                        // under "list_photo" and the start index under "position".
                        transitionDelegate.onTransition(0,"mutone://dl/view_page",bundle);
                    }
                });
                // The user_photo image shows while loading and if loading fails;
                // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
                Glide.with(context).load(bean.getFilePath()).placeholder(R.mipmap.user_photo).
                        error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).into(((FileViewHolder) holder).iconView);
            }else {
                ((FileViewHolder) holder).iconView.setImageResource(R.mipmap.afourfile);
                ((FileViewHolder) holder).enclosureLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FileDownloader.openFile(context,bean.getFilePath());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        Log.d("AFourAddFileAdapter","getItemCount mList.size="+(fileList == null ? 0 : fileList.size()));
        // A null list counts as empty, so no rows are created or bound.
        return fileList == null ? 0 : fileList.size();
    }

    private boolean isImageFile(String s) {
        // Case-sensitive suffix match: "photo.PNG" matches via "PNG" and "a.jpeg" via "jpeg",
        // while "a.Jpg" matches none and is treated as a plain file.
        return s.endsWith(".jpg") || s.endsWith("png") || s.endsWith("jpeg") || s.endsWith(".JPG") || s.endsWith("PNG") || s.endsWith("JPEG");
    }

    /**
     * Looks up the row's child views once at creation so each bind can use them directly.
     */
    class FileViewHolder extends RecyclerView.ViewHolder{

        public ImageView iconView;
        public TextView nameView;
        public TextView sizeView;
        public TextView deleteView;
        public LinearLayout enclosureLayout;

        public FileViewHolder(View itemView) {
            super(itemView);

            iconView = (ImageView) itemView.findViewById(R.id.iv_a4_enclosure);
            nameView = (TextView) itemView.findViewById(R.id.tv_a4_enclosure_name);
            sizeView = (TextView) itemView.findViewById(R.id.tv_a4_enclosure_size);
            deleteView = (TextView) itemView.findViewById(R.id.btn_a4_delete_enclosure);
            enclosureLayout = (LinearLayout) itemView.findViewById(R.id.ll_enclosure);
        }
    }

}
