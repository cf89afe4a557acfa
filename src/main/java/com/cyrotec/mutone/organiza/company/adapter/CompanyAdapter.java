/*
 * Shows a department list: the base adapter hands each row's holder and item to
 * bindDataToItemView. The item is cast to CompanyBean.DepListEntity, and its name is written into
 * the row's orga_name_txt view.
 */
package com.cyrotec.mutone.organiza.company.adapter;

import android.content.Context;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.organiza.company.mvp.CompanyBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description 单位下的部门列表适配器
 */
public class CompanyAdapter extends BaseTipAdapter {

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object bean, int position) {
        // The cast expects every list item to be a DepListEntity. An item of any other type throws
        // ClassCastException while its row is bound.
        bindDepartment(holder,(CompanyBean.DepListEntity) bean,position);
    }

    public CompanyAdapter(Context context, List dataList, int itemLayoutId) {
        super(context, dataList, itemLayoutId);
    }

    protected void bindDepartment(BaseRecyclerViewAdapter.SpaViewHolder holder, CompanyBean.DepListEntity bean, int position){

        holder.setText(R.id.orga_name_txt,bean.getStructName());

    }

}
