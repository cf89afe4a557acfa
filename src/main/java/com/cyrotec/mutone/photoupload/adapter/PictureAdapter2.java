/*
 * A grid adapter showing one cell for each path in the list plus a final add cell. getItem returns
 * null for that add cell. getView loads each path as a file through Glide and connects its delete
 * mark to the listener with the cell's position. The list is stored as passed, not copied, so
 * changes to it appear once the grid redraws.
 */
package com.cyrotec.mutone.photoupload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;

import java.io.File;
import java.util.List;

/**
 * The picked pictures in a grid, each with a delete mark, and after them one "add" cell.
 */
public class PictureAdapter2 extends BaseAdapter {

    /**
     * Receives the position of the picture whose delete mark was tapped; the adapter itself
     * removes nothing from the list.
     */
    public interface OnImageRemoveListener {
        void onImageRemove(int position);
    }

    private final List<String> paths;
    private final Context context;
    private OnImageRemoveListener listener;

    public PictureAdapter2(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setOnImageRemoveListener(OnImageRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Example: two paths give a count of 3, with positions 0 and 1 as pictures and 2 as the
        // add cell; an empty list still shows the add cell.
        return paths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Cells are recycled, so both branches below set the image and the delete mark's
        // visibility again, or a reused cell would keep its old ones.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_published_grida, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.item_grida_image);
        ImageView delete = (ImageView) convertView.findViewById(R.id.img_delete);
        if (position == paths.size()) {
            image.setImageResource(R.mipmap.icon_addpic_unfocused);
            delete.setVisibility(View.GONE);
        } else {
            // The click handler captures this position and is replaced each time the view is
            // bound.
            Glide.with(context).load(new File(paths.get(position))).into(image);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageRemove(position);
                    }
                }
            });
        }
        return convertView;
    }
}
