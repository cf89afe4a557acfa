/*
 * Binds a list of order beans into rows of the food order item layout. Each row shows the title,
 * the cost formatted by a money string, the pay time, and either the trade type name or a voucher
 * balance. An optional verification status is colored by its state. Row taps are passed, with the
 * position and trade type, to a listener that can be set at any time. The list is kept as the
 * reference passed in, so the caller's later changes appear after the adapter is notified.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderBean;

import java.util.List;

/**
 * 福利餐订单列表适配器
 */

public class BenefitFoodAdapter extends RecyclerView.Adapter<BenefitFoodAdapter.OrderViewHolder> {

    /**
     * Used for string formatting and colors; inflation uses the parent's context instead.
     */
    private Context context;
    private List<BenefitFoodOrderBean> orders;
    private OrderClickListener clickListener;

    /**
     * No click listener is set here, so taps are ignored until setClickListener is called.
     */
    public BenefitFoodAdapter(Context context, List<BenefitFoodOrderBean> orders) {
        this.orders = orders;
        this.context = context;
    }

    public void setClickListener(OrderClickListener listener) {
        clickListener = listener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_order_food_benefit, parent, false);
        return new OrderViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, final int position) {
        // The position is captured at bind time and is reported on click even if the list shifts
        // before the next bind.
        final BenefitFoodOrderBean order = orders.get(position);
        holder.titleView.setText(order.getTitle());

        holder.priceView.setText(
                context.getString(R.string.money_str, order.getCostMoney()));

        holder.timeView.setText(order.getPayTime());

        // The code line is hidden in every row.
        holder.codeView.setVisibility(View.GONE);


        // Trade types 3 and 4 show their type name; every other type shows the post-trade balance
        // prefixed by "餐劵: ".
        if (order.getTradeType() == 3 || order.getTradeType() == 4) {
            holder.personView.setText(order.getTradeTypeName());
        } else {
            holder.personView.setText("餐劵: ".concat(context.getString(R.string.money_str, order.getAfterHyBalance())));
        }
        // Shown again in every bind, since both branches above set text for it.
        holder.personView.setVisibility(View.VISIBLE);

        // A fresh listener replaces the previous one on each bind, so a recycled row reports its
        // current order.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOrderClick(position, order.getTradeType());
                }
            }
        });

        /***
         * 申请审核内容显示
         */

        if (TextUtils.isEmpty(order.getHyDeliveryStateName())) {
            // A null or empty state name hides the view entirely.
            holder.verifyView.setVisibility(View.GONE);
        } else {
            holder.verifyView.setVisibility(View.VISIBLE);
            holder.verifyView.setText(order.getHyDeliveryStateName());

            // States 10 and 50 use the primary color and 100 uses green; any other state keeps
            // whatever text color the view already had.
            if (order.getHyDeliveryState() == 10) {
                holder.verifyView.setTextColor(context.getResources().getColor(R.color.colorPrimary));

            } else if (order.getHyDeliveryState() == 50) {

                holder.verifyView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else if (order.getHyDeliveryState() == 100) {

                holder.verifyView.setTextColor(context.getResources().getColor(R.color.text_green));
            }



        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's current size.
        return orders.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does no id searches.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, priceView, timeView, codeView, personView,verifyView;
        LinearLayout rootLayout;

        OrderViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.title);
            priceView = (TextView) view.findViewById(R.id.price);
            timeView = (TextView) view.findViewById(R.id.time);
            codeView = (TextView) view.findViewById(R.id.code_tv);
            personView = (TextView) view.findViewById(R.id.person_tv);
            rootLayout = (LinearLayout) view.findViewById(R.id.root);
            verifyView = (TextView) view.findViewById(R.id.verify_tv);
        }

    }

    /**
     * Callback for row taps, receiving the adapter position and the order's trade type.
     */
    public interface OrderClickListener {
        void onOrderClick(int position, int tradeType);
    }
}
