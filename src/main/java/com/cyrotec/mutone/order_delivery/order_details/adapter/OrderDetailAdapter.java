/*
 * Fills one list row from a DetailBean: the order time, the formatted count and total, the first
 * area's name, the PbaiBill and pay-type text, a status line, a nested area list and a refund
 * button. bindDataToItemView casts each item and passes it to bindDetailView, which sets the views
 * only when the bean is non-null. A refund click is passed to the listener stored by setListener,
 * along with the bean's CommBill and the row position.
 */
package com.cyrotec.mutone.order_delivery.order_details.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.order_delivery.order_details.listener.OrderItemClickListener;
import com.cyrotec.mutone.order_delivery.order_details.mvp.DetailBean;
import com.cyrotec.mutone.ui.MeasureListView;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class OrderDetailAdapter extends BaseTipAdapter {

    /**
     * Null until setListener is called. It is read at click time, so a listener set after rows are
     * bound still receives their clicks; while it is null, clicks do nothing.
     */
    private OrderItemClickListener listener;

    public OrderDetailAdapter(Context context, List data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object item, int position) {
        // Every item in the adapter's list must be a DetailBean, otherwise this cast throws
        // ClassCastException.
        bindDetailView(holder, (DetailBean) item, position);
    }

    protected void bindDetailView(BaseRecyclerViewAdapter.SpaViewHolder holder, final DetailBean bean, final int position) {
        TextView tvOrderTime = (TextView) holder.getView(R.id.tv_order_time);
        TextView tvCount = (TextView) holder.getView(R.id.tv_count);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        MeasureListView lvOrderAreas = (MeasureListView) holder.getView(R.id.lv_food_area);
        TextView tvOrderDecribe = (TextView) holder.getView(R.id.tv_order_decribe);
        TextView tvOrderPbaiBill = (TextView) holder.getView(R.id.tv_order_PbaiBill);
        Button btnChargeBack = (Button) holder.getView(R.id.btn_charge_back);

        TextView tv_order_state_decribe = (TextView) holder.getView(R.id.tv_order_state_decribe);
        //餐区名称
        TextView tv_order_detail_area_adress_name = (TextView) holder.getView(R.id.tv_order_detail_area_adress_name);
        //付款方式
        TextView tv_order_detail_item_pay = (TextView) holder.getView(R.id.tv_order_detail_item_pay);
        // A null bean leaves every view untouched, so a reused holder keeps what it showed for its
        // previous item.
        if (bean != null) {
            tvOrderTime.setText(bean.getOrderTime());
            // The count and total are format arguments to string resources, so the resource text
            // decides their wording and decimals.
            tvCount.setText(context.getString(R.string.bill_item_order_toal_count,bean.getOrderTotalCount()));
            tvPrice.setText(context.getString(R.string.bill_item_order_toal_cost,bean.getOrderTotalCost()));
            //餐区名称
            if(bean.getOrderAreaList() != null && bean.getOrderAreaList().size()>0){
                tv_order_detail_area_adress_name.setText(bean.getOrderAreaList().get(0).getAreaName());
            } else {
                tv_order_detail_area_adress_name.setText("");
            }
            //流水编号
            tvOrderPbaiBill.setText(bean.getPbaiBill());
            //支付方式
            tv_order_detail_item_pay.setText(bean.getPayType());
            //订单状态
            if (1 == bean.getIsChargeBack()) {
                // Only the exact value 1 selects this text; 0 and any other value show the other
                // status string.
                tvOrderDecribe.setText(R.string.bill_item_order_success);
            } else {
                tvOrderDecribe.setText(R.string.bill_item_order_over);
            }

            //退款
            if(bean.getCanCalcelOrder()==0){
                // Zero hides the refund button; every other value, negatives included, shows it.
                btnChargeBack.setVisibility(View.GONE);
            }else {
                btnChargeBack.setVisibility(View.VISIBLE);
            }


            // A null area list hides the list view;
            // an empty list still gets a fresh adapter.
            if (bean.getOrderAreaList() != null) {
                lvOrderAreas.setVisibility(View.VISIBLE);
                lvOrderAreas.setAdapter(new OrderAreaAdapter(bean.getOrderAreaList(), context));
            } else {
                lvOrderAreas.setVisibility(View.GONE);
            }

            // Each bind attaches a new click listener, replacing the previous one. It captures the
            // bean and position from this bind.
            btnChargeBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(bean.getCommBill(), position);
                    }
                }
            });

        }
    }

    public void setListener(OrderItemClickListener listener) {
        this.listener = listener;
    }
}
