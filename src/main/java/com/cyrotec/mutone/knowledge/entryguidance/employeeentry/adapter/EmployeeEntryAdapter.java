/*
 * Binds each row of the entry list by casting the item to EmployeeEntryBean and writing its title
 * into R.id.tv_guide.
 */
package com.cyrotec.mutone.knowledge.entryguidance.employeeentry.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.knowledge.entryguidance.employeeentry.mvp.EmployeeEntryBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EmployeeEntryAdapter extends BaseTipAdapter {


    public EmployeeEntryAdapter(Context context, List datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // Every item in the list must be an EmployeeEntryBean, otherwise this cast throws
        // ClassCastException.
        EmployeeEntryBean bean = (EmployeeEntryBean) item;

        TextView tvGuide = (TextView) holder.getView(R.id.tv_guide);
        tvGuide.setText(bean.getTitle());
    }
}
