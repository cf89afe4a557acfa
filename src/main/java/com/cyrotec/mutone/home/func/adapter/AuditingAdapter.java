/*
 * Adapts a list of AuditingItemBean to grid cells built from item_auditing, reusing recycled
 * cells. getView picks the icon from a local resource when drawableRes is non-zero and otherwise
 * loads picutreUrl through Glide, then maps showRedPoint to the badge. The list is held by
 * reference, so changes to it show once the grid is told to redraw.
 */
package com.cyrotec.mutone.home.func.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;

import java.util.List;

/**
 * The application grid: each tile's icon (its local drawable, else its picture), name and badge
 * (showRedPoint -1: none, 0: a dot, above 0: the count, "..." above 99).
 */
public class AuditingAdapter extends BaseAdapter {

    private final Context context;
    private final List<AuditingItemBean> items;

    public AuditingAdapter(Context context, List<AuditingItemBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given; the child views are looked up again on
        // every call since no holder is kept.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_auditing, parent, false);
        }
        AuditingItemBean item = items.get(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.item_auditing_icon);
        TextView name = (TextView) convertView.findViewById(R.id.item_auditing_name);
        TextView badge = (TextView) convertView.findViewById(R.id.item_auditing_badge);
        name.setText(item.getName());
        if (item.getDrawableRes() != 0) {
            icon.setImageResource(item.getDrawableRes());
        } else {
            // Glide gets the application context, so the load is not bound to an activity's
            // lifecycle; the default icon shows while loading and on failure, and all image
            // variants are cached on disk.
            Glide.with(context.getApplicationContext()).load(item.getPicutreUrl()).asBitmap()
                    .placeholder(R.mipmap.mycenter_default_icon_big)
                    .error(R.mipmap.mycenter_default_icon_big)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
        }
        int count = item.getShowRedPoint();
        // Both branches set the visibility and the else branch rewrites the text, so a recycled
        // cell never keeps an earlier item's badge; INVISIBLE keeps the badge's space in the
        // layout.
        if (count < 0) {
            badge.setVisibility(View.INVISIBLE);
        } else {
            badge.setText(count == 0 ? " " : count > 99 ? "..." : String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
