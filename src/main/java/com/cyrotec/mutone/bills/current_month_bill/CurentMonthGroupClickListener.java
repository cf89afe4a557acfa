/*
 * A group-click listener for an ExpandableListView, built with a CurentMonthFragment reference,
 * that consumes every group tap.
 */
package com.cyrotec.mutone.bills.current_month_bill;

import android.view.View;
import android.widget.ExpandableListView;

class CurentMonthGroupClickListener implements ExpandableListView.OnGroupClickListener {

    final CurentMonthFragment fragment;


    CurentMonthGroupClickListener(CurentMonthFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

        return true; // 返回 true 表示已处理点击，分组不展开也不收起
    }
}
