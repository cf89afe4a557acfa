/*
 * Fills one row of the food order list: the base adapter hands each item to bindDataToItemView,
 * which casts it and passes it to bindBean. bindBean sets title, amount and pay time, then lets
 * the trade type choose the amount's color and the person line, and the delivery state choose the
 * status label and its color. Trade types 3 and 4 also read the hosting screen's type, so the
 * context must be a BenefitFoodOrderActivity.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.BenefitFoodOrderActivity;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description:餐饮美食订单
 */

public class BenefitFoodOrderAdapter extends BaseTipAdapter {

    public BenefitFoodOrderAdapter(Context context, List list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object object, int position) {

        // Every list item is cast to BenefitFoodOrderBean, so a list holding any other type fails
        // here with a ClassCastException.
        bindBean(holder, ((BenefitFoodOrderBean) object), position);
    }

    /**
     * Reads the six text views of the row by id and fills them; code_tv is hidden in every trade
     * type branch and never shown.
     */
    protected void bindBean(BaseRecyclerViewAdapter.SpaViewHolder holder, BenefitFoodOrderBean bean, int position) {

        TextView titleTv = (TextView)holder.getView(R.id.title);
        TextView priceTv = (TextView)holder.getView(R.id.price);
        TextView timeTv = (TextView)holder.getView(R.id.time);
        TextView codeTv = (TextView) holder.getView(R.id.code_tv);
        TextView personTv = (TextView) holder.getView(R.id.person_tv);
        TextView verifyTv = (TextView)holder.getView(R.id.verify_tv);

        titleTv.setText(bean.getTitle());
        priceTv.setText(context.getString(R.string.money_str,bean.getCostMoney()));
        timeTv.setText(bean.getPayTime());

        // Types 1, 2 and 5 all show the coupon balance left after the trade behind a 餐劵 prefix and
        // differ only in amount color: primary for 1, black for 2 and 5.
        if (bean.getTradeType() == 1) {
            priceTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            personTv.setVisibility(View.VISIBLE);
            personTv.setText("餐劵: "+ context.getString(R.string.money_str,bean.getAfterHyBalance()));
            codeTv.setVisibility(View.GONE);
        } else if (bean.getTradeType() == 2) {
            priceTv.setTextColor(context.getResources().getColor(R.color.black));
            personTv.setVisibility(View.VISIBLE);
            personTv.setText("餐劵: "+ context.getString(R.string.money_str,bean.getAfterHyBalance()));
            codeTv.setVisibility(View.GONE);
        } else if (bean.getTradeType() == 5){
            priceTv.setTextColor(context.getResources().getColor(R.color.black));
            personTv.setVisibility(View.VISIBLE);
            personTv.setText("餐劵: "+ context.getString(R.string.money_str,bean.getAfterHyBalance()));
            codeTv.setVisibility(View.GONE);
        } else if (bean.getTradeType() == 3 || bean.getTradeType() == 4) {
            // For types 3 and 4 the color follows the list screen's own type, primary when it is 2
            // and black otherwise, and the person line shows the trade type name instead of a
            // balance.
            if (((BenefitFoodOrderActivity)context).getType() == 2) {
                priceTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                priceTv.setTextColor(context.getResources().getColor(R.color.black));
            }
            personTv.setVisibility(View.VISIBLE);
            personTv.setText(bean.getTradeTypeName());
            codeTv.setVisibility(View.GONE);
        }

        // The status label appears only when a state name is present; a null or empty name hides
        // it.
        if (TextUtils.isEmpty(bean.getHyDeliveryStateName())) {
            verifyTv.setVisibility(View.GONE);
        } else {
            verifyTv.setVisibility(View.VISIBLE);
            verifyTv.setText(bean.getHyDeliveryStateName());

            // States 10 and 50 get the primary color and 100 gets green; any other state sets no
            // color here.
            if (bean.getHyDeliveryState() == 10) {
                verifyTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else if (bean.getHyDeliveryState() == 50) {
                verifyTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else if (bean.getHyDeliveryState() == 100) {
                verifyTv.setTextColor(context.getResources().getColor(R.color.text_green));
            }
        }
    }
}
