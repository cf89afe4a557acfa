/*
 * Shows each image string as a square, center-cropped thumbnail loaded by Glide, one grid cell per
 * entry.
 */
package com.cyrotec.mutone.orderticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of the photos (urls or local paths) attached to one ticket row; position is that row and
 * type tells whether the row is an outward (1) or a return (2) ticket.
 */
public class ImagePreviewer extends BaseAdapter {

    private final Context context;
    private final List<String> images;
    private final int position;
    private final int type;

    public ImagePreviewer(Context context, List<String> images, int position, int type) {
        this.context = context;
        this.images = images;
        this.position = position;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid; getItem and getView assume a non-null list.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int index) {
        return images.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 72 dp converted to pixels by the screen density; for example, density 3.0 gives 216 px a
        // side, and density 1.33 gives 95.76, which the cast truncates to 95.
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads in the background and replaces any earlier request on the same ImageView, so
        // a recycled cell does not keep showing the previous image.
        Glide.with(context).load(images.get(index)).into(imageView);
        return imageView;
    }
}
