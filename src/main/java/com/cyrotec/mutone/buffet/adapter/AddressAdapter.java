/*
 * Shows a list of address rows in which only one row can be selected at a time, and reports each
 * new choice to an optional listener. The constructor copies the given beans into its own list, so
 * adding to or removing from the caller's list later does not change the rows. The beans
 * themselves are shared, though, and their selected flags are changed in place. A tap clears every
 * flag, sets the tapped bean's flag, rebinds all rows so that their colours match, and only then
 * calls the listener.
 */
package com.cyrotec.mutone.buffet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.buffet.mvp.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    class AddressViewHolder extends RecyclerView.ViewHolder {
        private TextView addressView;

        public AddressViewHolder(View view) {
            super(view);
            addressView = (TextView)view.findViewById(R.id.buffet_address_tv);
        }
    }

    public interface AddressSelectListener {
        void onAddressSelected(AddressBean bean);
    }

    /**
     * Always non-null, because it starts as an empty list and the constructor only adds to it;
     * passing a null list to the constructor throws at addAll.
     */
    private List<AddressBean> addresses = new ArrayList<>();
    private Context context;
    private AddressSelectListener listener;

    public AddressAdapter(List<AddressBean> addresses, Context context) {
        this.context = context;
        this.addresses.addAll(addresses);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        AddressViewHolder holder = new AddressViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // The bean is captured as final so the click listener below acts on the address this row
        // was bound to.
        final AddressBean address = addresses.get(position);
        holder.addressView.setText(address.getAdrress());

        // The colours come from the bean's selected flag on every bind, so a recycled row never
        // keeps the look of the address it showed before.
        if (address.isSelected()) {
            holder.addressView.setTextColor(context.getResources().getColor(R.color.white));
            holder.addressView.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_corner5));
        } else {
            holder.addressView.setTextColor(context.getResources().getColor(R.color.black));
            holder.addressView.setBackground(context.getResources().getDrawable(R.drawable.bg_white_corner5));
        }

        holder.addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one address can be selected at a time
                for (AddressBean bean : addresses) {
                    bean.setSelected(false);
                }
                address.setSelected(true);
                // Rebinding every row is needed because the row that was selected before may be
                // anywhere in the list, and it has to return to the black-on-white style.
                notifyDataSetChanged();

                // The listener is optional; without one, the selection only changes the look of
                // the rows.
                if (listener != null) {
                    listener.onAddressSelected(address);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    /**
     * Can be called at any time; the next tap uses whichever listener is set then.
     */
    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }
}
