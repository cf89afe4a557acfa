/*
 * Adapter for an image grid. Each cell is an ImageView whose size is set in code, and Glide fills
 * it from a URL built from the stored authorization token and the item's image id.
 */
package com.cyrotec.mutone.home.dynamic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the images of a zone post or comment; each item is an image id served by the zone's
 * image address.
 */
public class ImageGridAdapter extends BaseAdapter {

    private final Context context;
    private final SharedPreferencesUtils prefs;
    private final List<String> imageIds;

    public ImageGridAdapter(Context context, SharedPreferencesUtils prefs, List<String> imageIds) {
        this.context = context;
        this.prefs = prefs;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.imageIds = imageIds == null ? new ArrayList<String>() : imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Converts 96 dp to pixels. At density 2.0 the cell is 192 px tall, and its width
            // fills the column because grid children take AbsListView.LayoutParams.
            int size = (int) (96 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The token is read again for every cell and is empty when none is stored. Every image is
        // requested at 200 by 200, whatever the cell size.
        String url = "https://api.example/Api/Zone/Image?Token=" + prefs.getDefault("authorization", "")
                + "&id=" + imageIds.get(position) + "&Width=200&Height=200";
        // Glide cancels any earlier request tied to a recycled view before starting this one, so a
        // reused cell does not end up with a stale image.
        Glide.with(context).load(url).into(imageView);
        return imageView;
    }
}
