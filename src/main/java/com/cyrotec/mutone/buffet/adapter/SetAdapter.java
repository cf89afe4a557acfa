/*
 * Shows the items of a set as rows with a name, a fixed quantity label and a price. The list is
 * held by reference, so changes made by the caller show once the adapter is notified. Prices
 * always have exactly two fraction digits.
 */
package com.cyrotec.mutone.buffet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.buffet.mvp.SetBean;

import java.text.NumberFormat;
import java.util.List;

public class SetAdapter extends RecyclerView.Adapter<SetAdapter.SetViewHolder> {

    class SetViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView countView;
        private TextView priceView;

        public SetViewHolder(View view) {
            super(view);
            nameView = (TextView)view.findViewById(R.id.goods_name_tv);
            countView = (TextView)view.findViewById(R.id.goods_count_tv);
            priceView = (TextView)view.findViewById(R.id.goods_price_tv);
        }
    }

    private List<SetBean> sets;
    private NumberFormat priceFormat;

    private Context context;
    private LayoutInflater inflater;

    public SetAdapter(Context context, List<SetBean> sets) {
        this.context = context;
        this.sets = sets;

        // Exactly two fraction digits, so a price of 8 shows as "8.00".
        priceFormat = NumberFormat.getNumberInstance();
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_set, parent, false);
        SetViewHolder holder = new SetViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SetViewHolder holder, int position) {
        SetBean goodsBean = sets.get(position);
        holder.nameView.setText(goodsBean.getGoodsName());
        // Every item in a set is shown with a quantity of one, whatever the bean holds.
        holder.countView.setText("X1");
        // The yuan sign is hard-coded here, unlike the other adapters, which take their price
        // title from a string resource.
        holder.priceView.setText("¥" + priceFormat.format(goodsBean.getGoodsPrice()));
    }

    @Override
    public int getItemCount() {
        return sets == null ? 0 : sets.size();
    }
}
