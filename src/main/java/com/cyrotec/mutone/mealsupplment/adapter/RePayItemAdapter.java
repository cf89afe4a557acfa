/*
 * Binds MealListResponseBean rows with the same rules as MealAdapter. For each non-null bean it
 * fills four text views, shows the checkbox according to isCanChecked and isCheck, and then lets
 * colorId set the state text colour and possibly hide the box.
 */
package com.cyrotec.mutone.mealsupplment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.mealsupplment.mvp.MealListResponseBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RePayItemAdapter extends BaseTipAdapter<MealListResponseBean> {

    public RePayItemAdapter(Context context, List<MealListResponseBean> listBeen, int layoutId) {
        super(context, listBeen, layoutId);
    }

    /**
     * Runs for each bound position; the item layout must hold the five ids looked up here.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, MealListResponseBean bean, int position) {
        TextView mealNametV = (TextView) holder.getView(R.id.meal_supplement_item_mealName);
        TextView stateTv = (TextView) holder.getView(R.id.meal_supplement_item_state);

        TextView payNameTV = (TextView) holder.getView(R.id.meal_supplement_item_name);
        TextView timeTv = (TextView) holder.getView(R.id.meal_supplement_item_time);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.item_checkbox);

        // With a null bean nothing is set, so the views keep their earlier content.
        if (bean != null) {
            mealNametV.setText(bean.getShopName());
            stateTv.setText(context.getString(R.string.money_str, bean.getTicketMoney()));
            payNameTV.setText(bean.getPayTime());
            timeTv.setText(bean.getOrderStateName());
            // The box is VISIBLE with the bean's isCheck when checking is allowed; otherwise it is
            // INVISIBLE, which still reserves its space.
            if (bean.isCanChecked()) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(bean.isCheck());
            } else {
                checkBox.setVisibility(View.INVISIBLE);
            }
            // This runs after the checkbox branch, so colorId 0 hides the box even when
            // isCanChecked is true. Values 1 and 2 only change the text colour, and any other
            // value changes nothing here.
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
}
