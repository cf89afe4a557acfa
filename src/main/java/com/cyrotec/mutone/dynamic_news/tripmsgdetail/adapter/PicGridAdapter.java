/*
 * Shows a trip message's pictures as square grid cells, each loaded from its URL. A tap builds a
 * photo list of all the URLs and asks the transition delegate to open the picture pager at the
 * tapped index. The adapter reads the URL list passed in and does not keep a copy of it.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.photopager.PhotoModel;

import java.util.ArrayList;

/**
 * The pictures of a trip message in a grid; a tap opens them in the photo pager at that picture.
 */
public class PicGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> urls;
    private final TransitionDelegate transitionDelegate;

    public PicGridAdapter(Context context, ArrayList<String> urls, TransitionDelegate transitionDelegate) {
        this.context = context;
        this.urls = urls;
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    public int getCount() {
        // urls must be non-null; the adapter uses it as given.
        return urls.size();
    }

    @Override
    public String getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell is always an ImageView built below, since this adapter creates no other
        // kind of view.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Each cell is a square a quarter of the screen width, with no grid spacing
            // subtracted. For example, a 1080 px wide screen gives 270 by 270 px cells.
            int size = context.getResources().getDisplayMetrics().widthPixels / 4;
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Runs on every bind, recycled or not, so a reused cell is pointed at this position's URL.
        // The placeholder shows while the picture loads.
        Glide.with(context).load(urls.get(position)).placeholder(R.mipmap.user_photo).into(imageView);
        // Set again on each bind so the listener captures this cell's current position rather than
        // a stale one.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the whole list, not just the tapped picture, so the pager can move
                // through every picture. Each photo is marked checked.
                ArrayList<PhotoModel> photos = new ArrayList<>();
                for (String url : urls) {
                    PhotoModel photo = new PhotoModel();
                    photo.setChecked(true);
                    photo.setUrl(url);
                    photos.add(photo);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list_photo", photos);
                bundle.putInt("position", position);
                // The route string and the bundle keys must match what the pager reads. position
                // is the index it opens at.
                transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
            }
        });
        return imageView;
    }
}
