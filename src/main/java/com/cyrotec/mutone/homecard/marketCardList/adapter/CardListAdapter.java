/*
 * Binds each MarketListBean in a RecyclerView list to a card row that shows the user name, phone,
 * ID card and park name, and passes taps on the card to a listener the caller sets. The base
 * adapter calls bindDataToItemView for each row, which casts the item and hands it to bindCard.
 * The listener field is read only when a click happens, so a listener set after rows are bound
 * still receives clicks.
 */
package com.cyrotec.mutone.homecard.marketCardList.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.homecard.marketCardList.mvp.MarketListBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class CardListAdapter extends BaseTipAdapter {

    public void setListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    /**
     * May stay null, and clicks are then ignored.
     */
    private OnCardClickListener listener;


    public CardListAdapter(Context context, List data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {
        // Every item in the data list must be a MarketListBean, or this cast throws
        // ClassCastException.
        bindCard(holder, (MarketListBean) data, position);
    }

    protected void bindCard(BaseRecyclerViewAdapter.SpaViewHolder holder, final MarketListBean bean, int position) {

        TextView nameText = (TextView) holder.getView(R.id.name);
        TextView phoneText = (TextView) holder.getView(R.id.phone);
        TextView cardText = (TextView) holder.getView(R.id.card);
        TextView parkText = (TextView) holder.getView(R.id.park);
        CardView cardView = (CardView) holder.getView(R.id.item_cardview);
        nameText.setText(bean.getUserName());
        phoneText.setText(bean.getMobilePhone());
        cardText.setText(bean.getIdCard());
        parkText.setText(bean.getParkName());

        // Each bind sets a new click listener that replaces the previous one, so a recycled row
        // reports the bean it currently shows.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardClick(v, bean);
                }
            }
        });

    }

    public interface OnCardClickListener {
        void onCardClick(View v, MarketListBean bean);
    }
}
