/*
 * Renders a plain list of strings, one per row, and hides the bottom divider of the last row.
 */
package com.cyrotec.mutone.home.person.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class SelectCountAdapter extends BaseRecyclerViewAdapter{

    private List<String> items;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder helper, Object item, int position) {
        fillItemView(helper, (String) item, position);
    }

    public SelectCountAdapter(Context context, List datas,int layoutId) {
        super(context, datas, layoutId);
        // items is the same list given to the base class, so its size is the row count used for
        // the last-row check.
        items = datas;
    }

    protected void fillItemView(SpaViewHolder helper, String item, int position) {
        TextView tv = helper.getView(R.id.park_txt);
        View bottom_line = helper.getView(R.id.bottom_line);
        tv.setText(item);
        if (position==items.size()-1){
            bottom_line.setVisibility(View.GONE);
        }
    }
}
