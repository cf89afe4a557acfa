/*
 * Turns each list entry into a row: bindDataToItemView casts the entry to CityTypeBean and hands
 * it to bindCityType, which puts its dicName into the row's leave_name_item text view.
 */
package com.cyrotec.mutone.knowledge.trippath.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.knowledge.trippath.mvp.CityTypeBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class CityDialogAdapter  extends BaseTipAdapter {
    public CityDialogAdapter(Context context, List listDatas, int mLayoutResId) {
        super(context, listDatas, mLayoutResId);

    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, Object data, int position) {
        // The cast throws ClassCastException if the list holds anything other than CityTypeBean.
        bindCityType(viewHolder,(CityTypeBean) data,position);
    }

    protected void bindCityType(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, CityTypeBean data, int position) {
        TextView leave_name_item = (TextView) viewHolder.getView(R.id.leave_name_item);
        leave_name_item.setText(data.getDicName());

    }

}
