/*
 * Adapts a list of abnormal-day rows to a list widget: each row inflates item_abnormal once and
 * fills its two text views with the day and the remark of the bean at that position.
 */
package com.cyrotec.mutone.home.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.attendance.mvp.AbnormalBean;

import java.util.List;

/**
 * Rows of the abnormal-days dialog: the day and what was abnormal.
 */
public class AbnormalAdapter extends BaseAdapter {

    private final List<AbnormalBean> data;
    private final Context context;

    public AbnormalAdapter(List<AbnormalBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AbnormalBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, not keys taken from the beans.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; both texts are overwritten below, so no value from an
        // earlier row stays on screen.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_abnormal, parent, false);
        }
        AbnormalBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.abnormal_date)).setText(bean.getDate());
        ((TextView) convertView.findViewById(R.id.abnormal_remark)).setText(bean.getRemark());
        return convertView;
    }
}
