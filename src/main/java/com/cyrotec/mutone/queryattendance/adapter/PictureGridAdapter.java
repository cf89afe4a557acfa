/*
 * Shows a list of photo beans as fixed-size square thumbnails in a grid, loading each path with
 * Glide. The list is kept by reference, so changes to it show only after the adapter is notified.
 */
package com.cyrotec.mutone.queryattendance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.queryattendance.mvp.QueryAttendancePictureBean;

import java.util.List;

/**
 * The photos of one photo punch, in a grid.
 */
public class PictureGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<QueryAttendancePictureBean.PicturesBean> pictures;

    public PictureGridAdapter(Context context, List<QueryAttendancePictureBean.PicturesBean> pictures) {
        this.context = context;
        this.pictures = pictures;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no items from getItem or getView,
        // which index the list directly.
        return pictures == null ? 0 : pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast expects recycled views to be the ImageViews built below.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            int size = context.getResources().getDimensionPixelSize(R.dimen.query_picture_size);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Loading into a reused view replaces Glide's earlier request for it, so a photo that was
        // scrolled away does not land in the wrong cell.
        Glide.with(context).load(pictures.get(position).getUfiPath()).placeholder(R.drawable.query_picture_placeholder).into(imageView);
        return imageView;
    }
}
