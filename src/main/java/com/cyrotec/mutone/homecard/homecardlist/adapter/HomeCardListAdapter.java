/*
 * Binds each CardListBean into a card item: bindDataToItemView casts the untyped row data and
 * hands it to bindCardItem. bindCardItem sets the name, picks a status label from the card type
 * and status code, loads the card image with Glide, and sends taps on the status text or the whole
 * card to one optional OnCardClickListener. Each click reads the listener field when it fires, so
 * the listener can be set at any time, and while it is null taps do nothing.
 */
package com.cyrotec.mutone.homecard.homecardlist.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class HomeCardListAdapter extends BaseTipAdapter {

    private OnCardClickListener cardClickListener;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, Object data, int position) {

        // The cast throws ClassCastException if the list given to the constructor holds anything
        // other than CardListBean.
        bindCardItem(holder,(CardListBean) data,position);
    }

    public void setCardClickListener(OnCardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    /**
     * layoutId must inflate a view that contains item_card_bg_iv, item_card_title_tv,
     * item_card_state_iv and item_cardview, because bindCardItem looks up all four.
     */
    public HomeCardListAdapter(Context context, List dataList, int layoutId) {
        super(context, dataList, layoutId);
    }


    protected void bindCardItem(BaseRecyclerViewAdapter.SpaViewHolder holder , final CardListBean bean , int position){
        //卡Img
        ImageView bg_iv = holder.getView(R.id.item_card_bg_iv);
        //卡名字
        TextView title_tv = holder.getView(R.id.item_card_title_tv);
        //卡状态
        TextView state_tv = holder.getView(R.id.item_card_state_iv);
        //item点击区域
        CardView card_view = holder.getView(R.id.item_cardview);
        int cardStatus = bean.getCardStatus();
        int cardType = bean.getCardType();
        // The colour is reset on every bind because a recycled view may still carry the grey
        // colour set for an expired card.
        state_tv.setVisibility(View.VISIBLE);
        title_tv.setText(bean.getCardName());
        state_tv.setTextColor(context.getResources().getColor(R.color.add_enable_color));

        // Types 3 and 4 always show the server's status name. For other types, status 40 gives a
        // grey expired label, and status 5 or 10 gives a label that depends on whether the type is
        // 1. For example, type 2 with status 5 shows 为TA激活, while type 1 shows 激活.
        if(cardType == 3 || cardType == 4){
            state_tv.setText(bean.getCardStatusName());
        }else{
            switch (cardStatus){
                case 40:
                    state_tv.setText("已过期");
                    state_tv.setTextColor(context.getResources().getColor(R.color.text_gary));
                    break;
                case 5:
                    if(cardType == 1){
                        state_tv.setText("激活");
                    }else{
                        state_tv.setText("为TA激活");
                    }
                    break;
                case 10:
                    if(cardType == 1){
                        state_tv.setText("已激活");
                    }else{
                        state_tv.setText("告诉TA");
                    }
                    break;
            }
        }

        // Status codes without a fixed label show the bean's status name.
        if(cardStatus != 40 && cardStatus != 5 && cardStatus != 10){
            state_tv.setText(bean.getCardStatusName());
        }
        //加载卡显示Img
        Glide.with(context)
                .load(bean.getCardShowImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.bg_year_card_diagram)
                .placeholder(R.mipmap.bg_year_card_diagram)
                .into(bg_iv);

        // Both click targets forward the same captured bean, and the listener receives the tapped
        // view so it can tell the status text from the card.
        state_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cardClickListener != null){
                    cardClickListener.onCardClick(v, bean);
                }
            }
        });

        card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(cardClickListener != null){
                    cardClickListener.onCardClick(v , bean);
                }
            }
        });

    }


    public interface OnCardClickListener{
        void onCardClick(View view , CardListBean bean);
    }

}
