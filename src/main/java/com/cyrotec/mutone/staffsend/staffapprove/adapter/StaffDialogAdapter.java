/*
 * Binds each StaffApproveBean in a BaseTipAdapter list to one row of a dialog option list and
 * shows only its dictionary name in the leave_name_item text view. Every bound item must be a
 * StaffApproveBean, or the cast in bindDataToItemView throws.
 */
package com.cyrotec.mutone.staffsend.staffapprove.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.staffsend.staffapprove.mvp.StaffApproveBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description 弹出dialog中的选项列表
 */

public class StaffDialogAdapter extends BaseTipAdapter {

    public StaffDialogAdapter(Context context, List bindList, int layoutResId) {
        super(context, bindList, layoutResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // The cast throws ClassCastException for any item that is not a StaffApproveBean.
        bindItem(holder,(StaffApproveBean)item,position);
    }

    protected void bindItem(BaseRecyclerViewAdapter.SpaViewHolder holder, StaffApproveBean bean, int position){
        TextView approverTv = (TextView) holder.getView(R.id.leave_name_item);

        // A null name is passed straight to setText, and nothing else from the bean is shown.
        approverTv.setText(bean.getDicName());
    }
}
