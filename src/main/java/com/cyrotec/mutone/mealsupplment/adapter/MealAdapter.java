/*
 * Binds one MealListResponseBean to each row of a list through BaseTipAdapter's bindDataToItemView
 * hook. For each non-null bean it fills four text views from the bean, then settles the row's
 * checkbox with two rules applied in order. isCanChecked comes first, then colorId, so a colorId
 * of 0 hides the checkbox even when the bean allows checking. The checkbox state is copied from
 * isCheck on each bind, so it follows the bean rather than the view.
 */
package com.cyrotec.mutone.mealsupplment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.mealsupplment.mvp.MealListResponseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 包    名 : com.cyrotec.mutone.mealsupplment.adapter
 * file  : MealAdapter.java
 * <p>
 * 职    责 : 餐补列表Adapter
 */

public class MealAdapter extends BaseTipAdapter<MealListResponseBean> {

    private RecyclerView mRecyclerView;

    public MealAdapter(Context context, List<MealListResponseBean> listBeen, int layoutId, RecyclerView recyclerView) {
        super(context, listBeen, layoutId);
        mRecyclerView = recyclerView;
    }

    /**
     * Runs for each bound position; the layout id given to the constructor must contain all five
     * ids looked up here.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, MealListResponseBean bean, int position) {
        TextView mealNametV = (TextView) holder.getView(R.id.meal_supplement_item_mealName);
        TextView stateTv = (TextView) holder.getView(R.id.meal_supplement_item_state);

        TextView payNameTV = (TextView) holder.getView(R.id.meal_supplement_item_name);
        TextView timeTv = (TextView) holder.getView(R.id.meal_supplement_item_time);

        CheckBox checkBox = (CheckBox) holder.getView(R.id.item_checkbox);
        // A null bean skips every setter, so the holder's views keep whatever they showed before.
        if (bean != null) {
            mealNametV.setText(bean.getShopName());
            // Formats getTicketMoney through the money_str string resource using the adapter's
            // context, so the resource's format must accept that value's type.
            stateTv.setText(context.getString(R.string.money_str, bean.getTicketMoney()));
            payNameTV.setText(bean.getPayTime());
            timeTv.setText(bean.getOrderStateName());

            // Only beans that allow checking show the box, ticked or not per isCheck; INVISIBLE
            // rather than GONE keeps the space the box takes in the row.
            if (bean.isCanChecked()) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(bean.isCheck());
            } else {
                checkBox.setVisibility(View.INVISIBLE);
            }
            // colorId sets the colour of the state text: 1 and 2 each get their own colour, and 0
            // gets #787878 and also hides the checkbox, overruling the branch above. For example,
            // canChecked true with colorId 0 ends with an invisible box. Any other colorId leaves
            // the text colour and the checkbox as already set.
            if (1 == bean.getColorId()) {
                timeTv.setTextColor(Color.parseColor("#40d62b"));
            } else if (2 == bean.getColorId()) {
                timeTv.setTextColor(Color.parseColor("#ff5a00"));
            } else if (bean.getColorId() == 0) {
                timeTv.setTextColor(Color.parseColor("#787878"));
                checkBox.setVisibility(View.INVISIBLE);
            }
        }
    }

    private String StringToData(String timeStr) {
        if (timeStr == null) {
            return "0";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = null;
            try {
                time = sdf1.format(sdf.parse(timeStr));
            } catch (ParseException e) {
                e.printStackTrace();
                return "0";
            }
            return time;
        }
    }
}
