/*
 * Shows an application's attached images in a RecyclerView without letting the user delete them.
 * onCreateViewHolder inflates item_published_grida_delete and sets the adapter itself as each
 * row's click listener. onBindViewHolder loads the image with Glide, stores the position as the
 * row's tag and hides the delete icon. onClick reads that tag back and passes it to the listener
 * given through setOnItemClickListener.
 */
package com.cyrotec.mutone.overworkapplydetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailBean;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> implements View.OnClickListener{

    /**
     * Stays null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private OnItemClickListener itemClickListener=null;

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }

    private OnDeleteListener deleteListener;

    private List<OverWorkApplyDetailBean.ImgListBean> imgList;

    private Context context;

    public PictureAdapter(List<OverWorkApplyDetailBean.ImgListBean> imgList, Context context) {
        this.imgList = imgList;
        this.context = context;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_published_grida_delete, parent, false);
        // One adapter-wide listener serves every row; the row is told apart later by the tag set
        // in onBindViewHolder.
        itemView.setOnClickListener(this);
        return new PictureViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null by the time the RecyclerView asks for the count.
        return imgList.size();
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {

        if(imgList != null && imgList.size() > 0) {
            Glide.with(context)
                    .load(imgList.get(position).getImgPath())
                    .placeholder(R.mipmap.small_zhanwei)
                    .error(R.mipmap.small_zhanwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.pictureImage);

            // The tag is reset on every bind, so a recycled row reports its current position; a
            // holder moved from row 0 to row 3 then reports 3.
            holder.itemView.setTag(position);
            // The delete icon from the shared layout is set to GONE on every bind, so it takes no
            // space.
            holder.deleteImage.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        if (itemClickListener!=null){
            // The tag holds an Integer boxed from the bound position, and this cast unboxes it;
            // the view passed on is the whole row.
            itemClickListener.onItemClick(view,(int)view.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener){
        this.deleteListener = listener;
    }

    class PictureViewHolder extends RecyclerView.ViewHolder{

        private ImageView pictureImage;

        private ImageView deleteImage;

        public PictureViewHolder(View view) {
            super(view);
            pictureImage = (ImageView) view.findViewById(R.id.item_grida_image);
            deleteImage = (ImageView) view.findViewById(R.id.img_delete);
        }

    }
}
