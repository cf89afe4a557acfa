/*
 * RecyclerView adapter listing MealAddressBean entries by area name with single-choice
 * highlighting driven by each bean's selected flag; it reuses the park row layout and its park_tv
 * text view, and reports taps to an OnPositionClickListener after updating the flags.
 */
package com.cyrotec.mutone.order_delivery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.order_delivery.mvp.MealAddressBean;

import java.util.ArrayList;

public class PositionAdapter extends RecyclerView.Adapter<PositionAdapter.ViewHolder> {


    private Context context;
    private ArrayList<MealAddressBean> positions;
    private OnPositionClickListener listener;

    /**
     * Area id of the last tapped entry; it starts empty and is used only by the selection loop.
     */
    private String selectedAreaId = "";

    public PositionAdapter(ArrayList<MealAddressBean> positions, Context context){
        this.positions = positions;
        this.context = context;
    }

    @Override
    public PositionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflates item_park, so positions and parks share one row look and the holder looks up
        // park_tv.
        View view = LayoutInflater.from(context).inflate(R.layout.item_park, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PositionAdapter.ViewHolder holder, int position) {


        final MealAddressBean address = positions.get(position);
        holder.textView.setText(address.getAreaName());

        // Each branch sets both colour and background, so a recycled row never carries over the
        // previous entry's highlight.
        if (address.isSelected()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.blue_FF1B99FF));
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_stroke));
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
            holder.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_stroke));
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap changes nothing, neither the highlight nor any
                // callback.
                if (null != listener) {
                    selectedAreaId = address.getAreaId();
                    // Comparison is by areaId, so entries sharing an id all become selected and
                    // every other entry is cleared, e.g. tapping the entry with id "7" in ids [5,
                    // 7, 9] leaves only the middle one flagged.
                    for (MealAddressBean item : positions) {
                        if (item.getAreaId().equals(selectedAreaId)) {
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                    }
                    // Rebinding the whole list repaints old and new selections before the
                    // callback, which receives the tapped bean with its flag already set.
                    notifyDataSetChanged();
                    listener.onPositionClick(address);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null == positions ? 0 : positions.size();
    }

    public void setOnPositionClickListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    public interface OnPositionClickListener{
        void onPositionClick(MealAddressBean position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        public ViewHolder(View view) {

            super(view);
            textView = (TextView) view.findViewById(R.id.park_tv);
        }
    }
}
