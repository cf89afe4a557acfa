/*
 * RecyclerView adapter that shows each CurrentCityBean's city name in an item_city row and
 * forwards taps on that text to an optional OnCityClickListener.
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

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {


    private Context context;
    /**
     * Kept by reference as passed to the constructor; a null list is shown as empty rather than
     * failing.
     */
    private ArrayList<CurrentCityBean> cities;
    private OnCityClickListener listener;

    public CityAdapter(ArrayList<CurrentCityBean> cities, Context context){
        this.cities = cities;
        this.context = context;
    }

    @Override
    public CityAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_city, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityAdapter.ViewHolder holder, int position) {


        // The bean is captured on each bind, so a recycled holder's click reports the city
        // currently bound to it.
        final CurrentCityBean city = cities.get(position);
        holder.textView.setText(city.getEpiCity());

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (null != listener) {
                    listener.onCityClick(city);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return null == cities ? 0 : cities.size();
    }

    /**
     * The listener is read at click time, not at bind time, so it can be set or replaced after
     * rows are already shown.
     */
    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener{
        void onCityClick(CurrentCityBean city);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        public ViewHolder(View view) {

            super(view);
            textView = (TextView) view.findViewById(R.id.city_tv);
        }
    }
}
