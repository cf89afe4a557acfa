/*
 * Shows the images of an ImgListBean list as photo rows and loads each path through Glide, with
 * see_apply as both the placeholder and the error image. The adapter itself is the click listener
 * of every inflated row. A bind stores the row position in the view's tag, and onClick reads it
 * back and hands it to the item-click listener. Each row's camera-button image reports its
 * bind-time position to the delete listener. Both listeners are set after construction through
 * their setters.
 */
package com.cyrotec.mutone.appleavedetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder>
        implements View.OnClickListener {
    private List<AppLeaveDetailBean.ImgListBean> imgList;

    /**
     * Stays null until setOnItemClickListener is called; onClick checks it before use.
     */
    private OnItemClickListener itemClickListener = null;
    /**
     * Set by setOnDeleteListener and called from each row's camera button.
     */
    private OnDeleteListener deleteListener;
    private Context context;

    public PictureAdapter(List<AppLeaveDetailBean.ImgListBean> imgList, Context context) {
        this.imgList = imgList;
        this.context = context;
    }

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        // One listener serves all rows; the row is told apart by the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new PictureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, final int position) {
        if (imgList !=null&& imgList.size()>0){
            Glide.with(context).load(imgList.get(position).getImgPath())
                    .placeholder(R.mipmap.see_apply).error(R.mipmap.see_apply)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.shade);
            // The int is boxed into an Integer here and unboxed by the (int) cast in onClick, so
            // the tag must stay an Integer.
            holder.itemView.setTag(position);
            holder.cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the final parameter captured at bind time, so it goes stale if
                    // items move without the row being bound again.
                    deleteListener.onDelete(position);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is set are ignored.
        if (itemClickListener != null) {
            //注意这里使用getTag方法获取数据
            itemClickListener.onItemClick(view,(int) view.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 申请请假信息中图片的项的点击事件
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }


    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * 删除图片的点击事件
     */
    public interface OnDeleteListener{
        void onDelete(int position);
    }

    /**
     * 申请请假信息中图片的视图类
     */
    class PictureViewHolder extends RecyclerView.ViewHolder{
        private ImageView shade;
        private ImageView cameraButton;

        public PictureViewHolder(View itemView) {
            super(itemView);
            shade = (ImageView) itemView.findViewById(R.id.shade);
            cameraButton = (ImageView) itemView.findViewById(R.id.item_popupwindows_camera);
        }
    }
}
