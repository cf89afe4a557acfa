/*
 * Shows a list of image paths as a grid of thumbnails loaded through Glide and reports taps
 * through an OnItemClickListener. The adapter itself is the click listener of every row view:
 * onCreateViewHolder registers it, onBindViewHolder stores the row position in the view's tag, and
 * onClick reads that tag back as the tapped position. Each bind hides the delete icon, so the rows
 * only display images.
 */
package com.cyrotec.mutone.apptripdetail.adapter;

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

/**
 * 出差申请查询详情界面的图片展示adapter
 */

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> implements View.OnClickListener {

    private List<String> imagePaths;
    private Context context;
    /**
     * Null until setOnItemClickListener is called; taps made before then are ignored.
     */
    private PictureAdapter.OnItemClickListener itemClickListener = null;

    private PictureAdapter.OnDeleteListener deleteListener;

    public PictureAdapter(List<String> imagePaths, Context context) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_published_grida_delete,viewGroup,false);
        /**
         * 将创建的View注册点击事件
         */
        view.setOnClickListener(this);
        return new PictureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public void onBindViewHolder(PictureViewHolder pictureViewHolder, int i) {
        if(null != imagePaths && imagePaths.size() > 0){
            // Placeholder and error both use small_zhanwei, so a missing or failing path still
            // shows that image in the cell.
            Glide.with(context).load(imagePaths.get(i)).placeholder(R.mipmap.small_zhanwei).error(R.mipmap.small_zhanwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(pictureViewHolder.gridImage);
            // Stored as a boxed Integer so onClick can cast it back. It is set on every bind
            // because a recycled view may now stand for a different position.
            pictureViewHolder.itemView.setTag(i);
            pictureViewHolder.deleteImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if(itemClickListener != null){
            itemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    public void setOnItemClickListener(PictureAdapter.OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener){
        this.deleteListener = onDeleteListener;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    class PictureViewHolder extends RecyclerView.ViewHolder {

        private ImageView gridImage;

        private ImageView deleteImage;

        public PictureViewHolder(View itemView) {
            super(itemView);
            gridImage = (ImageView)itemView.findViewById(R.id.item_grida_image);
            deleteImage = (ImageView)itemView.findViewById(R.id.img_delete);
        }
    }


}
