/*
 * Adapter over a list of NoticeInfo. It inflates item_notice_old only for rows that are not
 * recycled, then fills the title, date and HTML short text from the item at the position.
 */
package com.cyrotec.mutone.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.bean.NoticeInfo;

import java.util.List;

/** The rows of the older notice list: title, date and the short text (HTML, its images through the getter given). */
public class NoticeAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The list is kept by reference, not copied. Changes to it appear once the list view
     * refreshes.
     */
    private final List<NoticeInfo> mList;
    private final Html.ImageGetter mImageGetter;

    public NoticeAdapter(Context context, List<NoticeInfo> list, Html.ImageGetter imageGetter) {
        mContext = context;
        mList = list;
        mImageGetter = imageGetter;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView keeps its layout, and all three texts are overwritten below, so
        // no stale values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_notice_old, parent, false);
        }
        NoticeInfo info = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_notice_title)).setText(info.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_notice_date)).setText(info.getInputtime());
        // A null short text becomes an empty string, so Html.fromHtml never receives null.
        String text = info.getShortcontent() == null ? "" : info.getShortcontent();
        ((TextView) convertView.findViewById(R.id.tv_notice_content)).setText(Html.fromHtml(text, mImageGetter, null));
        return convertView;
    }
}
