/*
 * Shows a list of image records in a RecyclerView, one cell per ImgListBean, and loads each
 * record's imgPath with Glide. onCreateViewHolder inflates a cell and makes the adapter itself the
 * cell's click listener. onBindViewHolder loads the picture and stores the position in the cell's
 * tag, which onClick later reads to report which item was clicked. The item click and delete
 * listeners are supplied from outside after construction through the two setters.
 */
package com.cyrotec.mutone.staffsend.staffdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.staffsend.staffdetail.mvp.StaffDetailBean;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> implements
		View.OnClickListener {

	/**
	 * Kept by reference, not copied, so any later edits the caller makes to this list are what
	 * later counts and binds see.
	 */
	private List<StaffDetailBean.ImgListBean> images;
	private Context context;
	private  OnItemClickListener itemClickListener = null;
	private OnDeleteListener deleteListener;
	public ImageAdapter(List<StaffDetailBean.ImgListBean> images, Context context) {
		this.images = images;
		this.context = context;
	}

	@Override
	public ImageAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_published_grida_delete, parent,
				false);
		// One listener serves every cell; it learns which item was clicked from the tag that
		// binding stores.
		view.setOnClickListener(this);
		return new ImageViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return images.size();
	}

	@Override
	public void onBindViewHolder(ImageViewHolder holder, final int position) {
		if (images != null && images.size() > 0) {
			Glide.with(context).load(images.get(position).getImgPath())
					.placeholder(R.mipmap.small_zhanwei).
					error(R.mipmap.small_zhanwei)
					.diskCacheStrategy(DiskCacheStrategy.ALL)//SOURCE:缓存原始数据，RESULT：缓存变换后的资源数据，NONE：什么都不缓存，ALL:缓存SOURCE和RESULT
					.into(holder.image);

			// onClick unboxes this tag to an int, so the tag must hold the bound position.
			holder.itemView.setTag(position);
			// The delete icon is hidden on every bind, so each cell shows only its image.
			holder.deleteButton.setVisibility(View.GONE);
			holder.deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deleteListener.onDelete(position);
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		if (itemClickListener != null) {
			// Reports the adapter position saved in the tag at bind time.
			itemClickListener.onItemClick(v, (int) v.getTag());
		}
	}

	class ImageViewHolder extends RecyclerView.ViewHolder {
		private ImageView image;
		private ImageView deleteButton;

		public ImageViewHolder(View itemView) {
			super(itemView);
			image = (ImageView) itemView.findViewById(R.id.item_grida_image);
			deleteButton = (ImageView) itemView.findViewById(R.id.img_delete);
		}

	}

	public  interface OnItemClickListener {

        void onItemClick(View view, int position);

    }
	public  interface  OnDeleteListener{
		void onDelete(int position);
	}
	public void setOnItemClickListener( OnItemClickListener listener){
		this.itemClickListener = listener;
	 }
	public void setOnDeleteListener(OnDeleteListener listener){
        this.deleteListener = listener;
	}

}
