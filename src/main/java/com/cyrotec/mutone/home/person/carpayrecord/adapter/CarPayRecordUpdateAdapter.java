/*
 * Fills each row of the payment record list from a CarPayRecordBean.ItemsEntity.
 * bindDataToItemView casts the generic item and passes it to bindItem, which looks up twelve text
 * views. bindItem writes the times, amount, plate number, order number and payment text into them.
 * Monthly-card and temporary records differ only in the commodity label and the two time captions,
 * while the shown date values come from the same fields in both cases.
 */
package com.cyrotec.mutone.home.person.carpayrecord.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordBean;
import com.cyrotec.mutone.utils.date.DateUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class CarPayRecordUpdateAdapter extends BaseTipAdapter {

    /**
     * This is the list passed to the superclass; bindItem uses it only to check that it is not
     * null or empty.
     */
    private List<CarPayRecordBean.ItemsEntity> items;
    private Context context;

    public CarPayRecordUpdateAdapter(Context context, List items, int layoutResId)
    {
        super(context, items, layoutResId);
        this.items = items;
        this.context = context;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // An item of any other type fails here with ClassCastException.
        bindItem(holder,(CarPayRecordBean.ItemsEntity)item,position);
    }

    protected void bindItem(BaseRecyclerViewAdapter.SpaViewHolder holder, CarPayRecordBean.ItemsEntity itemsEntity, int position)
    {

        TextView titleTimeTv = holder.getView(R.id.titleTime_tv);
        TextView curDateTv = holder.getView(R.id.curDate_tv);
        TextView timeContentTxt = holder.getView(R.id.end_time);
        TextView balanceTv = holder.getView(R.id.balance_tv);
        TextView carNumTv = holder.getView(R.id.car_num_txt);
        TextView commodityNameTv = holder.getView(R.id.commodityName_tv);
        TextView merchantNameTv = holder.getView(R.id.merchantName_tv);
        TextView dataEndTv = holder.getView(R.id.date_end_tv);
        TextView merchantOrdersTv = holder.getView(R.id.merchantOrders_tv);
        TextView methodPaymentTv = holder.getView(R.id.methodPayment_tv);
        TextView transactionTimeTv = holder.getView(R.id.transactionTime_tv);
        TextView timeTitleTv = holder.getView(R.id.time_content_txt);

        // If the list is null or empty, nothing is written and the views keep their earlier text.
        if (items != null && items.size() > 0){

            // The date pattern uses "HH", a 24-hour field, so 14:05 displays as 14:05. The
            // same creation time fills three views.
            titleTimeTv.setText(DateUtils.format(itemsEntity.getCreatetime(),"T","yyyy-MM-dd HH:mm:ss.SSS"));
            curDateTv.setText(DateUtils.format(itemsEntity.getCreatetime(),"T","yyyy-MM-dd HH:mm:ss.SSS"));
            // The yuan sign is prefixed to the raw value, with no number formatting.
            balanceTv.setText("￥"+itemsEntity.getPayMoney());
            carNumTv.setText(itemsEntity.getPlateNumber());

            // Monthly-card records read as "monthly car" with captions for effective and expiry
            // time. All others read as "temporary car" with captions for entry and payment time.
            if (itemsEntity.isIsmonthcard()) {
                commodityNameTv.setText("包月车");
                timeTitleTv.setText("生效时间: ");
                timeContentTxt.setText("到期时间: ");
            }else {
                commodityNameTv.setText("临时车");
                timeTitleTv.setText("入场时间: ");
                timeContentTxt.setText("支付时间: ");
            }

            // Despite the view's name, it shows the effective date, without milliseconds.
            merchantNameTv.setText(DateUtils.format(itemsEntity.getEffectiveDate(),"T","yyyy-MM-dd HH:mm:ss") );

            dataEndTv.setText(DateUtils.format(itemsEntity.getMaturityDate(),"T","yyyy-MM-dd HH:mm:ss"));

            transactionTimeTv.setText(DateUtils.format(itemsEntity.getCreatetime(),"T","yyyy-MM-dd HH:mm:ss.SSS"));

            // The commBill value is shown as the order number.
            merchantOrdersTv.setText(itemsEntity.getCommBill());

            // car_real_pay_str is formatted with the cost kind description and then the pbai money
            // value, in that order.
            methodPaymentTv.setText(context.getString(R.string.car_real_pay_str,itemsEntity.getCostKindDesc(),itemsEntity.getPbaiMoney()));
        }

    }
}
