/*
 * Row p shows goods 2p and 2p+1, and the row's item, header text and header id all come from goods
 * 2p. The fragment pads each shop's goods to an even count, and that padding is what keeps one
 * shop's goods from sharing a row with the next shop. Rows and headers are built anew on every
 * call, ignoring convertView. Cart counts live in the fragment: each cell reads its count from
 * getSelectedCount, and the click handlers call the fragment without touching the cell's own count
 * text.
 */
package com.cyrotec.mutone.buffet.adapter;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.buffet.BuffetFragment;
import com.cyrotec.mutone.buffet.mvp.GoodsBean;

import java.text.NumberFormat;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Goods list of the buffet screen: two goods a row (the fragment pads each shop's goods to an even
 * count), a sticky header with the shop (or favorites) name per type, and plus and minus buttons
 * that go through the fragment's cart.
 */
public class GoodsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public interface GoodsClickListener {
        void onGoodsClick(GoodsBean bean);
    }

    private final List<GoodsBean> goods;
    private final BuffetFragment fragment;
    /**
     * Whether the favorites header gets the "更多" link, which calls fragment.toggleMoreGoods.
     */
    private final boolean hasMoreFavorites;
    private final LayoutInflater inflater;
    /**
     * Always two decimals, so 12.5 shows as 12.50, with the grouping and separators of the default
     * locale.
     */
    private final NumberFormat priceFormat;
    private GoodsClickListener goodsClickListener;
    /**
     * Header text used when a goods item has no tenant name.
     */
    private String shopName;

    public GoodsAdapter(List<GoodsBean> goods, BuffetFragment fragment, boolean hasMoreFavorites) {
        this.goods = goods;
        this.fragment = fragment;
        this.hasMoreFavorites = hasMoreFavorites;
        this.inflater = LayoutInflater.from(fragment.getContext());
        priceFormat = NumberFormat.getNumberInstance();
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);
    }

    public void setGoodsClickListener(GoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public int getCount() {
        // Two goods to a row, rounding up: 5 goods give 3 rows, and 0 goods or a null list give 0.
        return goods == null ? 0 : (goods.size() + 1) / 2;
    }

    @Override
    public Object getItem(int position) {
        // The row's left goods item stands for the whole row.
        return goods.get(position * 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int index = position * 2; index < position * 2 + 2; index++) {
            View cell = inflater.inflate(R.layout.item_favorite, row, false);
            // Zero width with weight 1 splits the row into equal halves.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            row.addView(cell, params);
            // Past the end (an odd count) or for an empty placeholder, the cell is made INVISIBLE
            // rather than GONE. It keeps its half of the width, so a lone goods item does not
            // stretch across the row.
            if (index < goods.size() && !goods.get(index).isEmpty()) {
                bindGoods(cell, goods.get(index));
            } else {
                cell.setVisibility(View.INVISIBLE);
            }
        }
        return row;
    }

    private void bindGoods(View cell, final GoodsBean goodsBean) {
        TextView nameView = (TextView) cell.findViewById(R.id.goods_name_tv);
        TextView priceView = (TextView) cell.findViewById(R.id.goods_price_tv);
        TextView setIconView = (TextView) cell.findViewById(R.id.goods_set_iv_one);
        final TextView minusView = (TextView) cell.findViewById(R.id.tvMinus);
        final TextView countView = (TextView) cell.findViewById(R.id.count);
        TextView addView = (TextView) cell.findViewById(R.id.tvAdd);
        ImageView imageView = (ImageView) cell.findViewById(R.id.goods_one_iv);

        nameView.setText(goodsBean.getGoodsName());
        priceView.setText(fragment.getString(R.string.price_title) + priceFormat.format(goodsBean.getDiscountPrice()));
        int count = fragment.getSelectedCount(goodsBean.getGoodsId());
        countView.setText(String.valueOf(count));
        // At count 0 only the plus button shows; the minus button and the count appear once the
        // fragment reports at least one.
        minusView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        countView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.addToCart(goodsBean, true);
                // The plus button's position in the window is passed to animateAddToCart.
                int[] location = new int[2];
                v.getLocationInWindow(location);
                fragment.animateAddToCart(location);
            }
        });
        minusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.removeFromCart(goodsBean, true);
            }
        });
        // Only goodsType 2 shows the extra icon and makes the whole cell call goodsClickListener;
        // cells of other types get no click handler of their own.
        if (goodsBean.getGoodsType() == 2) {
            setIconView.setVisibility(View.VISIBLE);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be set after binding or never, so it is read at click time.
                    if (goodsClickListener != null) {
                        goodsClickListener.onGoodsClick(goodsBean);
                    }
                }
            });
        } else {
            setIconView.setVisibility(View.GONE);
        }
        Glide.with(fragment.getContext()).load(goodsBean.getGoodsImages()).centerCrop().into(imageView);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // The header belongs to the row's left goods item, as in getHeaderId.
        GoodsBean first = goods.get(position * 2);
        LinearLayout header = new LinearLayout(parent.getContext());
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white));
        // 8 dp in pixels, e.g. 16 at density 2.0.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        TextView nameView = new TextView(parent.getContext());
        // Favorites rows use their favorite name; other rows use the tenant name, falling back to
        // shopName.
        nameView.setText(first.isFavorite() ? first.getFavoriteName() : findTenantsName(first));
        header.addView(nameView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (first.isFavorite() && hasMoreFavorites) {
            TextView moreView = new TextView(parent.getContext());
            moreView.setText("更多");
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.toggleMoreGoods(v);
                }
            });
            header.addView(moreView);
        }
        return header;
    }

    private String findTenantsName(GoodsBean bean) {
        return bean.getTenantsName() != null ? bean.getTenantsName() : shopName;
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows with the same typeId share one sticky header, so each type must occupy
        // consecutive rows.
        return goods.get(position * 2).getTypeId();
    }
}
