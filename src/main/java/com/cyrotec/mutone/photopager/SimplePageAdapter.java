/*
 * Builds one zoomable PhotoView per photo for a ViewPager, loads each url with Glide and forwards
 * taps and long presses to a PageActionListener. Pages are created on demand in instantiateItem,
 * added to the container, and removed again in destroyItem. The page view itself is the key
 * object, so isViewFromObject compares by identity. The list is kept as given, so its current size
 * is the page count.
 */
package com.cyrotec.mutone.photopager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 *
 * PagerAdapter that wraps each image in a PhotoView. The PhotoView gets
 * setup with a Url to an image, a long click listener and a tap listener.
 */
public class SimplePageAdapter extends PagerAdapter {

	public interface PageActionListener{
		void onImageTap();
		void onImageLongPress(String url);
	}

	private Context context;
	private ArrayList<PhotoModel> photos;

	/**
	 * May stay null; both gesture handlers check it before calling.
	 */
	private PageActionListener listener;

	public SimplePageAdapter(ArrayList<PhotoModel> photos, Context context) {
		this.photos = photos;
		this.context = context;
	}

	public void setListener(PageActionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		return createPhotoView(container,position);
	}

	public View createPhotoView(ViewGroup container, final int position) {
		PhotoView photoView = new PhotoView(container.getContext());
		// When the static yearPhoto flag of PhotoPageActivity is set, the image is decoded as a
		// still bitmap; otherwise Glide's default decoding applies. Both paths cache on disk and
		// use the same placeholder and error image.
		if (PhotoPageActivity.yearPhoto)
			Glide.with(context)
					.load(photos.get(position).getUrl())
					.asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
					.error(R.mipmap.user_photo)
					.placeholder(R.mipmap.user_photo)
					.into(photoView);
        else
			Glide.with(context)
					.load(photos.get(position).getUrl())
					.error(R.mipmap.user_photo)
					.placeholder(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(photoView);

		photoView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Returns true even with no listener, so the long press is always consumed.
				if(listener != null)
					listener.onImageLongPress(photos.get(position).getUrl());
				return true;
			}
		});

		photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View view, float x, float y) {
				if(listener != null){
					listener.onImageTap();
				}
			}
		});
		// Now just add PhotoView to ViewPager and return it
		container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		return photoView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// object is the PhotoView that instantiateItem returned for this position.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}


}
