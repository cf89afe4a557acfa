/*
 * Binds each recharge record in a list to a row view. The base adapter calls bindDataToItemView
 * for each position, and that call passes the item on to bindRecordView. bindRecordView fills
 * three text views with the formatted balance, the payment type and the time. A position listener
 * can be stored through setListener.
 */
package com.cyrotec.mutone.recharge.record.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RechargeRecordAdapter extends BaseTipAdapter {

    private OnPositionSelectListener listener;

    public void setListener(OnPositionSelectListener listener) {
        this.listener = listener;
    }

    public RechargeRecordAdapter(Context context, List data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object o, int position) {
        // The cast assumes every item in the list given to the constructor is a
        // RechargeRecordBean; any other item type throws ClassCastException here.
        bindRecordView(holder, (RechargeRecordBean) o, position);
    }

    protected void bindRecordView(BaseRecyclerViewAdapter.SpaViewHolder holder, RechargeRecordBean rechargeRecordBean, final int position) {

        TextView balance_tv1 = (TextView) holder.getView(R.id.balance_tv1);
        TextView methodPayment_tv1 = (TextView) holder.getView(R.id.methodPayment_tv1);
        TextView transactionTime_tv1 = (TextView) holder.getView(R.id.transactionTime_tv1);

        // money_str is a format resource that takes the balance as its argument, and the three
        // views are looked up through the holder on every bind.
        balance_tv1.setText(context.getString(R.string.money_str, rechargeRecordBean.getBalance()));
        methodPayment_tv1.setText(rechargeRecordBean.getType());
        transactionTime_tv1.setText(rechargeRecordBean.getTime());
    }

    /**
     * Callback type for reporting a row position to whatever object was passed to setListener.
     */
    public interface OnPositionSelectListener {
        void onPositionSelected(int position);
    }
}
