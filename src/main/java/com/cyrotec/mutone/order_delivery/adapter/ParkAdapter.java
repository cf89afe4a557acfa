/*
 * RecyclerView adapter listing parks by name with single-choice highlighting: the selected flag
 * lives on each CurrentCityBean, bind colours the row from it, and a tap rewrites the flags,
 * rebinds every row, then notifies an OnParkClickListener.
 */
package com.cyrotec.mutone.order_delivery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.order_delivery.mvp.CurrentCityBean;

import java.util.ArrayList;

public class ParkAdapter extends RecyclerView.Adapter<ParkAdapter.ViewHolder> {


    private Context context;
    private ArrayList<CurrentCityBean> parks;
    private OnParkClickListener listener;

    /**
     * Code of the last tapped park; it starts empty and only drives the selection loop below.
     */
    private String selectedCode = "";

    public ParkAdapter(ArrayList<CurrentCityBean> parks, Context context){
        this.parks = parks;
        this.context = context;
    }

    @Override
    public ParkAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_park, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParkAdapter.ViewHolder holder, int position) {


        final CurrentCityBean park = parks.get(position);
        holder.textView.setText(park.getEpiName());

        // Both colour and background are set in each branch so a recycled row never keeps the
        // previous item's highlight.
        if (park.isSelected()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.blue_FF1B99FF));
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_stroke));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_stroke));
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes only when a listener is set, so without one a tap neither
                // highlights nor reports anything.
                if (null != listener) {
                    selectedCode = park.getEpiCode();
                    // Matching by epiCode rather than by object means every entry sharing the
                    // tapped code becomes selected, and all others are cleared.
                    for (CurrentCityBean item : parks) {
                        if (item.getEpiCode().equals(selectedCode)) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                    }
                    // Rebinding all rows repaints both the newly selected and the previously
                    // selected item before the listener runs.
                    notifyDataSetChanged();
                    listener.onParkClick(park);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null == parks ? 0 : parks.size();
    }

    public void setOnParkClickListener(OnParkClickListener listener) {
        this.listener = listener;
    }

    public interface OnParkClickListener{
        void onParkClick(CurrentCityBean park);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        public ViewHolder(View view) {

            super(view);
            textView = (TextView) view.findViewById(R.id.park_tv);
        }
    }
}
