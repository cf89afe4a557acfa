/*
 * Backs a grid of images picked for a comment: each position below paths.size() shows the file at
 * that local path, center-cropped, with a remove mark in its top end corner. One extra position at
 * the end shows a plus cell. The list reference is kept as given, not copied, so getCount and
 * getView always read the caller's current contents. A tap on a remove mark only reports the
 * cell's position through OnImageRemoveListener; the adapter itself never changes the list.
 */
package com.cyrotec.mutone.zone.comment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * Images picked for a comment: one cell a picked image (local path) with a remove mark, then an add cell at
 * position paths.size(), which the screen handles.
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * Receives the adapter position of the image whose remove mark was tapped, always below
     * paths.size().
     */
    public interface OnImageRemoveListener {
        void onImageRemove(int position);
    }

    /**
     * Shared with the caller; the last cell's position equals this list's size at the time of each
     * call.
     */
    private final List<String> paths;
    private final Context context;
    private OnImageRemoveListener listener;

    public ImageGridAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setOnImageRemoveListener(OnImageRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // One more than the paths: with 3 paths the grid has 4 cells, positions 0 to 2 are images
        // and 3 is the add cell. An empty list still yields the single add cell.
        return paths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no backing path, so its position returns null.
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Cell height is 80 dp converted to pixels: at a density of 2.0 that is 160 px, and the
        // remove mark below gets 160 / 3 = 53 px after integer division.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        // The last position builds the plus cell and returns before any image or listener code
        // runs, so it never reports a removal.
        if (position == paths.size()) {
            TextView add = new TextView(context);
            add.setText("+");
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(Color.DKGRAY);
            add.setBackgroundColor(Color.parseColor("#eeeeee"));
            cell.addView(add, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            return cell;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Glide loads the picked file from its local path into the image view.
        Glide.with(context).load(new File(paths.get(position))).into(image);
        TextView remove = new TextView(context);
        remove.setText("×");
        remove.setTextColor(Color.WHITE);
        remove.setBackgroundColor(Color.parseColor("#99000000"));
        remove.setGravity(Gravity.CENTER);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position captured when this cell was built is reported; with no listener
                    // set, the tap does nothing.
                    listener.onImageRemove(position);
                }
            }
        });
        // The remove mark is a square a third of the cell height, pinned to the top end corner
        // above the image.
        cell.addView(remove, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.TOP | Gravity.END));
        return cell;
    }
}
