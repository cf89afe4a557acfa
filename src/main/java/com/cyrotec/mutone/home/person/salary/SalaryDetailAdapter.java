/*
 * Renders each SalaryDetailListBean as one row of key and value text, using the item_salary_detail
 * layout. It reads the caller's list by reference, so rows later added to that list show up once
 * the adapter is notified or reattached. Every position uses the same view type and holder.
 */
package com.cyrotec.mutone.home.person.salary;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailListBean;

import java.util.List;

public class SalaryDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SalaryDetailListBean> items;

    public SalaryDetailAdapter(Context context, List<SalaryDetailListBean> items) {
        this.context = context;
        // The list is stored as given; getItemCount and binding read it directly.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        return createItemHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
        // The cast holds because createItemHolder returns an ItemViewHolder for every view type.
        bindItemHolder((ItemViewHolder) itemViewHolder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ItemViewHolder createItemHolder(ViewGroup viewGroup, int viewType){
        // Inflates with attachToRoot false because RecyclerView adds the row to its parent itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_salary_detail, viewGroup, false));
    }

    public void bindItemHolder(ItemViewHolder itemViewHolder, int position){
        itemViewHolder.keyView.setText(items.get(position).getKey());
        itemViewHolder.valueView.setText(items.get(position).getValue());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        TextView keyView;
        TextView valueView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The two labels are looked up once per holder, so rebinding only sets text.
            keyView = (TextView) itemView.findViewById(R.id.key);
            valueView = (TextView) itemView.findViewById(R.id.value);
        }
    }
}
