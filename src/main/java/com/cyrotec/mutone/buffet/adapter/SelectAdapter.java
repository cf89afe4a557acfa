/*
 * Lists the goods that are currently chosen, taken from a SparseArray shared with the caller, and
 * shows for each its name, a line cost and a count. The rows do not change any data. Each plus or
 * minus tap is passed to the SelectListener with the bound bean, and the listener decides what
 * changes. The caller must then refresh the adapter for the new counts to appear.
 */
package com.cyrotec.mutone.buffet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.buffet.mvp.GoodsBean;

import java.text.NumberFormat;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {

    class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameView;
        private TextView costView;
        private TextView countView;
        private TextView minusView;
        private TextView addView;

        /**
         * Remembers the bean last bound, so a click reports the goods currently shown in this
         * recycled row.
         */
        private GoodsBean goods;

        public SelectViewHolder(View view) {
            super(view);

            nameView = (TextView)view.findViewById(R.id.tvName);
            costView = (TextView)view.findViewById(R.id.tvCost);
            countView = (TextView)view.findViewById(R.id.count);
            minusView = (TextView)view.findViewById(R.id.tvMinus);
            addView = (TextView)view.findViewById(R.id.tvAdd);

            minusView.setOnClickListener(this);
            addView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each holder has one listener for both buttons, and it tells them apart by view id;
            // ids other than these two do nothing.
            switch (v.getId()) {
                case R.id.tvMinus:
                    // The listener field belongs to the outer adapter, so setListener must be
                    // called before any row can be clicked.
                    listener.onMinus(goods, true);
                    break;
                case R.id.tvAdd:
                    listener.onAdd(goods, true);
                    break;
            }
        }

        public void bind(GoodsBean goodsBean) {
            this.goods = goodsBean;
            nameView.setText(goodsBean.getGoodsName());
            // The line cost is the count times the discounted unit price, with two decimals, so 3
            // × 4.5 shows as 13.50 after the price title.
            costView.setText(context.getString(R.string.price_title) + priceFormat.format(goodsBean.getBuyCounts() * goodsBean.getDiscountPrice()));
            countView.setText(String.valueOf(goodsBean.getBuyCounts()));
        }
    }

    public interface SelectListener {
        void onAdd(GoodsBean goodsBean, boolean event);
        void onMinus(GoodsBean goodsBean, boolean event);
    }

    /**
     * Held by reference, not copied, so changes made by the caller show after the next notify
     * call.
     */
    private SparseArray<GoodsBean> selectedGoods;
    private NumberFormat priceFormat;

    private Context context;
    private LayoutInflater inflater;

    private SelectListener listener;

    public SelectAdapter(Context context, SparseArray<GoodsBean> selectedGoods) {
        this.context = context;
        this.selectedGoods = selectedGoods;

        priceFormat = NumberFormat.getNumberInstance();
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_selected_goods, parent, false);
        SelectViewHolder holder = new SelectViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        // valueAt walks the SparseArray in ascending key order, so rows are sorted by key rather
        // than by the order in which goods were added.
        GoodsBean goodsBean = selectedGoods.valueAt(position);
        holder.bind(goodsBean);
    }

    @Override
    public int getItemCount() {
        return selectedGoods == null ? 0 : selectedGoods.size();
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }
}
