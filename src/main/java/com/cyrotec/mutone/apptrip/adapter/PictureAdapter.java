/*
 * Shows a grid of images from a list of path strings, loading each one with Glide into a cell that
 * also has a delete icon. A tap on the delete icon reports the cell's list index to
 * OnDeleteListener. A tap on the whole cell goes through onClick to OnItemClickListener. The
 * adapter never changes the list itself, so the owner of paths must remove the entry and notify
 * the adapter.
 */
package com.cyrotec.mutone.apptrip.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleave.mvp.bean.AppleaveBean;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter
        implements View.OnClickListener {

    /**
     * Held by reference, so removals made by the list's owner take effect here once the adapter is
     * notified.
     */
    private List<String> paths;
    private OnItemClickListener itemClickListener = null;
    /**
     * Receives the index from every cell's delete icon.
     */
    private OnDeleteListener deleteListener;
    /**
     * Used only as the Glide load scope.
     */
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((PictureViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public PictureAdapter(List<String> paths, Context context)
    {
        this.paths = paths;
        this.context = context;
    }

    public PictureViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View answerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_published_grida_delete, parent, false);
        // Clicks on the whole cell go to onClick, which passes the tag on only when it is a leave bean.
        answerView.setOnClickListener(this);

        return new PictureViewHolder(answerView);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public void bindItemView(PictureViewHolder viewHolder, final int position) {
        if (paths != null && paths.size() > 0)
        {
            // Shows the same placeholder image while loading and on failure. DiskCacheStrategy.ALL
            // keeps both the source and the resized result on disk.
            Glide.with(context)
                    .load(paths.get(position))
                    .placeholder(R.mipmap.small_zhanwei)
                    .error(R.mipmap.small_zhanwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.imageView);

            // The tag is the path String itself.
            viewHolder.itemView.setTag(paths.get(position));
            // A new listener is made on each bind and captures the position at bind time; the
            // index it reports changes only when the cell is bound again.
            viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteListener.onDelete(position);
                }
            });
        }

    }

    /**
     * Looks up the image view and the delete view once per inflated cell.
     */
    class PictureViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView,deleteView;


        public PictureViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_grida_image);
            deleteView = (ImageView) itemView.findViewById(R.id.img_delete);
        }
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag set in bindItemView is a String path, so the bean is null unless the tag is
            // a leave bean; the path stays readable from the view's tag.
            Object tag = v.getTag();
            itemClickListener.onItemClick(v, tag instanceof AppleaveBean.LeaveStatisticModelBean
                    ? (AppleaveBean.LeaveStatisticModelBean) tag : null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnDeleteListener(OnDeleteListener listener){
        this.deleteListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, AppleaveBean.LeaveStatisticModelBean data);
    }

    public interface OnDeleteListener{
        /**
         * position is the index into paths that was bound to the tapped cell.
         */
        void onDelete(int position);
    }
}
