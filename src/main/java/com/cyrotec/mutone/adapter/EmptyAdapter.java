/*
 * Adapter over a list of plain objects that binds no data into its rows, so each row shows only
 * its layout and whatever the base tip adapter adds.
 */
package com.cyrotec.mutone.adapter;

import android.content.Context;

import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EmptyAdapter extends BaseTipAdapter<Object> {


    public EmptyAdapter(Context context, List<Object> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, Object o, int position) {

    }

}
