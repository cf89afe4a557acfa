/*
 * Shows the list of types or shops. Each row shows the tenant name and a badge with the number of
 * chosen goods of that type, taken from BuffetFragment, and the row is highlighted when its type
 * id matches selectedTypeId. A tap on a row passes its type id to fragment.selectShop. The adapter
 * never changes selectedTypeId itself, so a caller has to set it and rebind the rows for the
 * highlight to move.
 */
package com.cyrotec.mutone.buffet.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.buffet.BuffetFragment;
import com.cyrotec.mutone.buffet.mvp.GoodsBean;

import java.util.ArrayList;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView shopNameView;
        TextView countView;

        /**
         * The bean last bound, so that a click reports the type this recycled row is showing now.
         */
        private GoodsBean goods;

        public ViewHolder(View view) {
            super(view);

            shopNameView = (TextView)view.findViewById(R.id.shop_name);
            countView = (TextView)view.findViewById(R.id.tvCount);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
           fragment.selectShop(goods.getTypeId());
        }

        public void bind(GoodsBean goods) {
            this.goods = goods;

            shopNameView.setText(goods.getTenantsName());
            // The badge is hidden when the count is zero or less, and shown with its number
            // otherwise.
            int selectedCount = fragment.getTypeCount(goods.getTypeId());
            countView.setText(String.valueOf(selectedCount));
            if (selectedCount < 1) {
                countView.setVisibility(View.GONE);
            } else {
                countView.setVisibility(View.VISIBLE);
            }

            // Highlight the currently selected type
            if (goods.getTypeId() == selectedTypeId) {
                shopNameView.setBackgroundColor(Color.WHITE);
            } else {
                shopNameView.setBackgroundColor(fragment.getResources().getColor(R.color.bg_default));
            }
        }

    }

    /**
     * A public field that the caller sets; rows are compared with it only while being bound, so
     * changing it has no effect until the rows are rebound.
     */
    public int selectedTypeId;

    public ArrayList<GoodsBean> goods;
    public BuffetFragment fragment;

    public TypeAdapter(BuffetFragment fragment, ArrayList<GoodsBean> shops) {
        this.fragment = fragment;
        this.goods = shops;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(goods.get(position));
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }
}
