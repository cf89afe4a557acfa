/*
 * Binds each SpecalTicketBean row of a BaseTipAdapter list to a card that has a fixed title, a
 * background image loaded by Glide, and a state label whose text, look and visibility come from
 * getOrderState(). The base adapter calls bindDataToItemView, which casts the item and hands it to
 * bindTicketItem, so every item in the bound list must be a SpecalTicketBean. Taps on the label
 * and on the card both go to the one OnTicketClickListener set through setTicketClickListener, and
 * the card tap is filtered by state first.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.SpecalTicketBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TicketListAdapter extends BaseTipAdapter {

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object val, int pos) {
        // The cast throws ClassCastException if the list holds any other type, so the caller must
        // fill the list with SpecalTicketBean only.
        bindTicketItem(holder,(SpecalTicketBean) val,pos);
    }

    /**
     * 条目点击回调
     */
    public interface OnTicketClickListener{

        /**
         * The view passed in is either the state label or the whole CardView, so a listener can
         * tell the two kinds of tap apart by the view it gets.
         */
        void onTicketClick(View view,SpecalTicketBean ticketBean);
    }

    /**
     * Stays null until setTicketClickListener is called; both click handlers check for null, so
     * taps made before then do nothing.
     */
    private OnTicketClickListener ticketClickListener;


    public void setTicketClickListener(OnTicketClickListener ticketClickListener) {
        this.ticketClickListener = ticketClickListener;
    }

    public TicketListAdapter(Context context, List bindList, int layoutResId) {
        super(context, bindList, layoutResId);
    }

    protected void bindTicketItem(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, final SpecalTicketBean ticketBean, int position){


        ImageView bgImgIv = (ImageView) spaViewHolder.getView(R.id.item_card_bg_iv);
        TextView cardNameTv = (TextView) spaViewHolder.getView(R.id.item_card_title_tv);
        TextView orderState = (TextView) spaViewHolder.getView(R.id.item_card_state_iv);
        CardView cardView = (CardView) spaViewHolder.getView(R.id.item_cardview);


        // State 0 shows a buy label, 1 the localized go_activate text, 3 and 4 the used and
        // expired labels, and any other value hides the label.
        switch (ticketBean.getOrderState()){
            case 0:

                orderState.setVisibility(View.VISIBLE);
                orderState.setText("购买");
                break;
            case 1:

                orderState.setText(context.getString(R.string.go_activate));
                orderState.setVisibility(View.VISIBLE);
                break;
            case 2:

                orderState.setVisibility(View.VISIBLE);
                orderState.setText("告诉TA");
                // For state 2 the text is set, but the label ends up hidden because GONE is
                // applied last.
                orderState.setVisibility(View.GONE);
                break;
            case 3:
                // States 3 and 4 show the label, clear the background and grey the text.
                orderState.setVisibility(View.VISIBLE);
                orderState.setBackground(null);
                orderState.setText("已使用");
                orderState.setTextColor(context.getResources().getColor(R.color.gay_progress));
                break;
            case 4:
                orderState.setVisibility(View.VISIBLE);
                orderState.setBackground(null);
                orderState.setText("已过期");
                orderState.setTextColor(context.getResources().getColor(R.color.gay_progress));
                break;
            default:

                orderState.setVisibility(View.GONE);
                break;
        }

        // Every ticket gets the same fixed title text, and ShowName is not read here.
        cardNameTv.setText("星乐亲友券");


        // The same mipmap is shown while loading and when loading fails, so a null or unreachable
        // URL still leaves a background on the card.
        Glide.with(context)
                .load(ticketBean.getShowImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.bg_year_card_diagram)
                .placeholder(R.mipmap.bg_year_card_diagram)
                .into(bgImgIv);


        orderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ticketClickListener != null){

                    // This fires for any state whose label is visible, and the listener decides
                    // what each state means.
                    ticketClickListener.onTicketClick(view,ticketBean);
                }
            }
        });

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only state 2, state 3 or a value outside 0 to 4 passes. For example, a card tap
                // with state 3 reaches the listener, while states 0, 1 and 4 ignore card taps and
                // rely on the label instead.
                if( ticketBean.getOrderState() != 0
                        &&  ticketBean.getOrderState() != 1 && ticketBean.getOrderState() != 4 ){

                    if(ticketClickListener != null){

                        ticketClickListener.onTicketClick(view,ticketBean);
                    }
                }
            }
        });

    }


}
