/*
 * Feeds an ExpandableListView from the caller's asset list using the platform's simple list
 * layouts. Every group has exactly five children, each made by pairing a LABELS entry with the
 * bean field at the same index. Recycled row views are reused rather than inflated again.
 */
package com.cyrotec.mutone.appassets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.cyrotec.mutone.appassets.mvp.AppassetsBean;

import java.util.List;

/**
 * One group an asset (its name and code); its children are the asset's type, specification,
 * place, department and date of use.
 */
public class AppAssetsAdapter extends BaseExpandableListAdapter {
    /**
     * The order must match the values array in getChild: index 0 type, 1 specification, 2 storage
     * place, 3 department, 4 date of use. Its length also sets the child count.
     */
    private static final String[] LABELS = {"类型：", "规格：", "存放地点：", "使用部门：", "使用日期："};

    /**
     * The caller's list itself, not a copy; the group count is read from it on each call.
     */
    private final List<AppassetsBean> mList;
    private final LayoutInflater mInflater;

    public AppAssetsAdapter(List<AppassetsBean> list, Context context) {
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return LABELS.length;
    }

    @Override
    public AppassetsBean getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        AppassetsBean bean = mList.get(groupPosition);
        // Built afresh on every call, in the same order as LABELS.
        String[] values = {bean.getAciTpye(), bean.getAciSpecifi(), bean.getAciPlace(), bean.getEbiName(), bean.getAciUsedate()};
        // A null field shows only its label; for example, childPosition 2 with a null place gives
        // just the storage-place label.
        return LABELS[childPosition] + (values[childPosition] == null ? "" : values[childPosition]);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is offered. Both kinds of row carry the text1 id, so
        // the lookup below works either way.
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        AppassetsBean bean = getGroup(groupPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getAciName() + "  " + bean.getAciNccode());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
