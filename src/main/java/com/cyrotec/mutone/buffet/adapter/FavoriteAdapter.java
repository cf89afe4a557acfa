/*
 * Shows goods as cards with add and minus buttons, and keeps the shown count in step with the
 * per-goods count held by the owning BuffetFragment. On each bind, the count is read from the
 * fragment, and the minus button and count are hidden while it is zero. A tap on add or minus
 * first changes the cart through the fragment and then updates only that row's text directly,
 * without a rebind. An animation plays when the controls appear or disappear. A tap on add also
 * passes the button's window position to the fragment for its add-to-cart animation. Goods of type
 * 2 also show a badge, and tapping the card opens their details.
 */
package com.cyrotec.mutone.buffet.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.buffet.BuffetFragment;
import com.cyrotec.mutone.buffet.mvp.GoodsBean;

import java.text.NumberFormat;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.GoodsViewHolder> {

    class GoodsViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        private TextView nameView;
        private TextView priceView;
        private TextView setIconView;
        private TextView minusView;
        private TextView countView;
        private TextView addView;
        private ImageView imageView;

        public GoodsViewHolder(View view) {
            super(view);
            cardView = (CardView)view.findViewById(R.id.goods_one);
            nameView = (TextView)view.findViewById(R.id.goods_name_tv);
            priceView = (TextView)view.findViewById(R.id.goods_price_tv);
            setIconView = (TextView)view.findViewById(R.id.goods_set_iv_one);
            minusView = (TextView)view.findViewById(R.id.tvMinus);
            countView = (TextView)view.findViewById(R.id.count);
            addView = (TextView)view.findViewById(R.id.tvAdd);
            imageView = (ImageView)view.findViewById(R.id.goods_one_iv);
        }
    }

    private List<GoodsBean> goods;
    private NumberFormat priceFormat;

    private BuffetFragment fragment;
    private LayoutInflater inflater;

    public FavoriteAdapter(BuffetFragment fragment, List<GoodsBean> goods) {
        this.fragment = fragment;
        this.goods = goods;

        // Formats prices with exactly two decimals, so 12.5 becomes "12.50"; grouping and the
        // decimal sign follow the default locale.
        priceFormat = NumberFormat.getNumberInstance();
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);

        // The inflater comes from the fragment's context at construction, so the fragment must be
        // attached to a context when this adapter is created.
        inflater = LayoutInflater.from(fragment.getContext());
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_favorite, parent, false);
        final GoodsViewHolder holder = new GoodsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, int position) {
        final GoodsBean goodsBean = goods.get(position);
        holder.nameView.setText(goodsBean.getGoodsName());
        holder.priceView.setText(fragment.getContext().getString(R.string.price_title) + priceFormat.format(goodsBean.getGoodsPrice()));
        // The count comes from the fragment, not from the bean, so the fragment is the only source
        // of truth and a rebind always shows its current value.
        int selected = fragment.getSelectedCount(goodsBean.getGoodsId());
        holder.countView.setText(String.valueOf(selected));
        holder.minusView.setVisibility(selected > 0 ? View.VISIBLE : View.GONE);
        holder.countView.setVisibility(selected > 0 ? View.VISIBLE : View.GONE);

        holder.addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read again at click time, because it may have changed since this
                // row was bound.
                int count = fragment.getSelectedCount(goodsBean.getGoodsId());
                // Going from 0 to 1 is the only case that reveals the minus button and count, for
                // example a count of 0 shows both and the text becomes "1".
                if (count < 1) {
                    holder.minusView.setAnimation(createShowAnimation());
                    holder.minusView.setVisibility(View.VISIBLE);
                    holder.countView.setVisibility(View.VISIBLE);
                }

                fragment.addToCart(goodsBean, false);

                // The shown text is the count read before the call plus one, so it does not depend
                // on reading the fragment again after addToCart.
                ++count;
                holder.countView.setText(String.valueOf(count));

                int [] location = new int[2];
                // Window coordinates of the tapped add button tell the fragment where its
                // add-to-cart animation should start.
                v.getLocationInWindow(location);
                fragment.animateAddToCart(location);
            }
        });

        holder.minusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = fragment.getSelectedCount(goodsBean.getGoodsId());
                // A count of 1 drops to 0 here, so the controls hide, for example 1 becomes 0 and
                // both views go to GONE; a count of 0 also takes this branch.
                if (count < 2) {
                    holder.minusView.setAnimation(createHideAnimation());
                    holder.minusView.setVisibility(View.GONE);
                    holder.countView.setVisibility(View.GONE);
                }

                --count;
                fragment.removeFromCart(goodsBean, false);

                holder.countView.setText(String.valueOf(count));
            }
        });

        // Goods of type 2 show the set badge and open their details on click
        if (goodsBean.getGoodsType() == 2) {
            holder.setIconView.setVisibility(View.VISIBLE);
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.showGoodsDetail(goodsBean);
                }
            });
        } else {
            holder.setIconView.setVisibility(View.GONE);
            // The listener must be cleared, because holders are recycled and a card that showed a
            // type-2 item would otherwise still open details for other goods.
            holder.cardView.setOnClickListener(null);
        }

        // Glide loads the image into the view and center-crops it to fill it; with a recycled
        // holder, the new request goes to the same ImageView.
        Glide.with(fragment.getContext()).load(goodsBean.getGoodsImages()).centerCrop().into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    /**
     * Reveal effect that runs for 500 ms: two full turns about the view's centre, a slide in from
     * two of its own widths to the right, and a fade from transparent to opaque.
     */
    private Animation createShowAnimation() {
        // Passing true makes all three parts share the set's interpolator, so they run in step.
        AnimationSet set = new AnimationSet(true);
        Animation rotate = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);
        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2, Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF,0);
        set.addAnimation(translate);
        Animation alpha = new AlphaAnimation(0, 1);
        set.addAnimation(alpha);
        set.setDuration(500);
        return set;
    }

    /**
     * Mirror of createShowAnimation: the view spins twice, slides out two of its own widths to the
     * right and fades out over 500 ms.
     */
    private Animation createHideAnimation() {
        AnimationSet set = new AnimationSet(true);
        Animation rotate = new RotateAnimation(0, 720, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(rotate);
        Animation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,2, Animation.RELATIVE_TO_SELF,0, Animation.RELATIVE_TO_SELF,0);
        set.addAnimation(translate);
        Animation alpha = new AlphaAnimation(1, 0);
        set.addAnimation(alpha);
        set.setDuration(500);
        return set;
    }
}
