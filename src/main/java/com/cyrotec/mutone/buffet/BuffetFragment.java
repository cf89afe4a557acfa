/*
 * Drives an ordering screen with shops in a left-hand list, their goods two per row on the right,
 * a cart bar at the bottom and a checkout flow. Data arrives through presenter callbacks in a
 * chain: the shop list, then each shop's foods one request at a time, then, depending on mode, the
 * address list or the favorites, after which populateShops builds both adapters. Cart state lives
 * in three sparse maps, two keyed by goods id and one by type id. The adapters are handed this
 * fragment, and each cart change goes through addToCart, removeFromCart or clearCart and ends in
 * refreshCartSummary, which redraws the bar and notifies the adapters.
 */
package com.cyrotec.mutone.buffet;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.BenefitFoodBuyActivity;
import com.cyrotec.mutone.buffet.adapter.GoodsAdapter;
import com.cyrotec.mutone.buffet.adapter.SelectAdapter;
import com.cyrotec.mutone.buffet.adapter.TypeAdapter;
import com.cyrotec.mutone.buffet.mvp.AddressBean;
import com.cyrotec.mutone.buffet.mvp.BuffetBean;
import com.cyrotec.mutone.buffet.mvp.BuffetContract;
import com.cyrotec.mutone.buffet.mvp.BuffetFavoriteBean;
import com.cyrotec.mutone.buffet.mvp.BuffetFoodBean;
import com.cyrotec.mutone.buffet.mvp.BuffetPayResponseBean;
import com.cyrotec.mutone.buffet.mvp.BuffetRefreshBusBean;
import com.cyrotec.mutone.buffet.mvp.BuffetShopListBean;
import com.cyrotec.mutone.buffet.mvp.GoodsBean;
import com.cyrotec.mutone.buffet.mvp.PayBackBean;
import com.cyrotec.mutone.buffet.mvp.SetBean;
import com.cyrotec.mutone.dialog.SetDetailDialogFragment;
import com.cyrotec.mutone.dialog.ToDispatchDialogFragment;
import com.cyrotec.mutone.dialog.ToPayDialogFragment;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class BuffetFragment extends BaseHttpFragment implements View.OnClickListener,BuffetContract.IView {

    public static final String TAG = "BuffetFragment";

    /**
     * Request code given to setTargetFragment when showSetDetail opens the set dialog.
     */
    public static final int REQUEST_CODE = 1383;

    public static final String KEY_DATAS = "datas";

    public static final String KEY_TYPE = "type";

    public static final String KEY_TIP = "tip";

    public static final String KEY_LOCATION = "location";

    @BindView(R.id.buffet_tip_tv)
    TextView buffet_tip_tv;

    /**
     * Supplied through setPresenter and used from onLogicPresenter on, so it must be set before
     * that call.
     */
    BuffetContract.Presenter mPresenter;

    /**
     * Goods whose detail dialog was opened last; showSetDetail and the confirm callback in
     * showGoodsDetail both read it.
     */
    GoodsBean currentGoods;

    /**
     * Pseudo-shop built in onFavoriteLoaded and put at the head of shops by populateShops; it
     * stays null when the favorites reply has no goods.
     */
    BuffetBean.HyTenantsListBean favoriteShop;
    /**
     * Favorites past the first four, held aside by populateShops and inserted or removed by
     * toggleMoreGoods.
     */
    List<GoodsBean> moreFavoriteGoods;

    /**
     * Read from KEY_TYPE; 1 and 3 change the load chain and 3 also picks the delivery dialog at
     * checkout, while any other value takes the plain path.
     */
    private int mode;
    /**
     * Shared id of the favorites pseudo-shop: it is its tenants id and sort and the type id of
     * each favorite goods, so the type list and scroll sync treat favorites as one more shop.
     */
    private final int favoriteTypeId = 529;

    SelectAdapter selectAdapter;

    GoodsAdapter goodsAdapter;

    /**
     * Goods of all shops in display order; row r of the goods list shows items 2r and 2r+1.
     */
    ArrayList<GoodsBean> goodsList = new ArrayList<>();

    TypeAdapter typeAdapter;

    /**
     * One entry per shop holding only its name and the type id of its first goods, shown by the
     * left-hand list.
     */
    ArrayList<GoodsBean> typeList = new ArrayList<>();

    @BindView(R.id.content_layout)
    RelativeLayout content_layout;

    @BindView(R.id.shopping_shop_rv)
    RecyclerView shopping_shop_rv;

    RecyclerView bottomSelectRv;

    @BindView(R.id.shopping_goods_rv)
    StickyListHeadersListView shopping_goods_rv;

    @BindView(R.id.shopping_cart)
    LinearLayout shopping_cart;

    TwoButtonTipDialog clearDialog;

    /**
     * Cart lines keyed by goods id; each value is the goods bean itself, whose buyCounts is the
     * quantity.
     */
    SparseArray<GoodsBean> selectedGoods = new SparseArray<>();

    /**
     * Items in the cart per type id, summed over all goods of that type; a missing key reads as
     * zero.
     */
    SparseIntArray typeCounts = new SparseIntArray();

    /**
     * Separate quantities for favorite goods keyed by goods id; each value is a fresh bean that
     * carries only buyCounts.
     */
    SparseArray<GoodsBean> selectedFavorites = new SparseArray<>();

    @BindView(R.id.shopping_selected_iv)
    TextView shopping_selected_iv;

    @BindView(R.id.shopping_discount_price_tv)
    TextView shopping_discount_price_tv;

    @BindView(R.id.shopping_origin_price_tv)
    TextView shopping_origin_price_tv;

    @BindView(R.id.shopping_direction_iv)
    ImageView shopping_direction_iv;

    @BindView(R.id.shopping_pay_tv)
    TextView shopping_pay_tv;

    @BindView(R.id.shopping_content_layout)
    BottomSheetLayout shopping_content_layout;

    @BindView(R.id.shopping_cart_iv)
    ImageView shopping_cart_iv;

    NumberFormat priceFormat;

    /**
     * Bottom sheet content, inflated on the first cart tap and reused after that.
     */
    private View bottomSheetView;

    private Handler handler;

    /**
     * True while the extra favorites are hidden; toggleMoreGoods flips it on each tap.
     */
    private boolean expanded = true;

    ArrayList<BuffetBean.HyTenantsListBean> shops = new ArrayList<>();

    private BuffetBean.HyTenantsTipsListBean tipsBean;

    private boolean hasMoreFavorites = false;

    /**
     * Set once the favorites reply arrives, even when it holds no goods; in mode 3
     * onFoodListLoaded waits on it before building the lists.
     */
    private boolean favoritesLoaded = false;

    /**
     * Filled by onAddressListLoaded and handed to the delivery dialog at checkout in mode 3.
     */
    private ArrayList<AddressBean> addresses = new ArrayList<>();

    /**
     * Shop sent with the order and named on the payment result screen; it starts as the first
     * loaded shop and selectShop changes it.
     */
    private int shopId;
    private String shopName;
    /**
     * Index of the shop whose foods are being requested; it equals shops.size() once every food
     * reply has arrived.
     */
    private int shopIndex = 0;
    @BindView(R.id.buffet_empty_layout)
    LinearLayout buffet_empty_layout;
    @BindView(R.id.buffet_error_tv)
    TextView buffet_error_tv;

    /**
     * Name of the first loaded shop, passed on to GoodsAdapter.
     */
    private String currentShopName = "";

    /**
     * The type given here is stored under KEY_TYPE and read back as mode in onLogicPresenter.
     */
    public static BuffetFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        BuffetFragment fragment = new BuffetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_buffet;
    }

    @Override
    public void onLogicPresenter() {
        // Main-looper handler, used only to defer removing the flying icon after its animation.
        handler = new Handler(Looper.getMainLooper());
        // Prices always show two decimals, for example 16 becomes "16.00"; grouping and the
        // decimal mark follow the default locale.
        priceFormat = NumberFormat.getNumberInstance();
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);
        if (getArguments() != null) {
            mode = getArguments().getInt(KEY_TYPE);
        }
        // Starts the load chain; the reply arrives in onShopListLoaded, which requests foods shop
        // by shop.
        mPresenter.loadShops(mode);
        if (mode == 3) {
            mPresenter.loadFavorites();
            // the delivery dialog of this mode offers these addresses
            mPresenter.loadAddresses("" + mSharedPreferencesUtils.get("authorization", "0"));
        }

        // Both clicks land in onClick; the clear button of the cart sheet is wired later in
        // createCartSheetView.
        shopping_cart.setOnClickListener(this);
        shopping_pay_tv.setOnClickListener(this);
    }

    /**
     * Builds both adapters from shops once every reply the mode needs has arrived, or shows the
     * empty state when there are no shops. It pads, flags and trims each shop's goods in place
     * before copying them into goodsList, then adds one type entry per shop.
     */
    private void populateShops() {
        if (shops != null && shops.size() > 0) {
            if (favoriteShop != null) {
                // Putting favorites first makes their goods open goodsList, which toggleMoreGoods
                // relies on when it inserts at index 4.
                shops.add(0, favoriteShop);
            }
            if (tipsBean != null && tipsBean.getTenantsTips() != null) {
                buffet_tip_tv.setSelected(true);//横向自己滚
                buffet_tip_tv.requestFocus();//获取焦点  跑马灯才会开始
                buffet_tip_tv.setText(tipsBean.getTenantsTips());
            } else {
                buffet_tip_tv.setVisibility(View.GONE);
            }
            for (BuffetBean.HyTenantsListBean shop : shops) {
                List<GoodsBean> goods = shop.getHyGoodsList();
                String tenantsCode = shop.getHyTenantsCode();
                if (goods != null) {
                    // Each shop's block is padded to an even length so a row of two never holds
                    // goods of two shops: 3 goods get an empty fourth item, 4 stay as they are.
                    if (goods.size() % 2 != 0) {
                        GoodsBean empty = new GoodsBean();
                        empty.setEmpty(true);
                        if (shop.getTenantsId() == favoriteTypeId) {
                            empty.setFavorite(true);
                        }
                        goods.add(empty);
                    }
                    // The first item of each block is flagged, and non-favorite goods get their
                    // tenants id as type id, so a shop id and a type id are the same number.
                    for (int index = 0; index < goods.size(); index++) {
                        GoodsBean bean = goods.get(index);
                        if (index == 0) bean.setFirst(true);
                        bean.setHyTenantsCode(tenantsCode);
                        if (!bean.isFavorite()) bean.setTypeId(bean.getTenantsId());
                    }

                    List<GoodsBean> favorites = new ArrayList<>();
                    for (GoodsBean bean : goods) {
                        if (bean.isFavorite()) {
                            favorites.add(bean);
                        }
                    }

                    // With 6 favorites the first 4 stay and the last 2 are held aside. Padding
                    // runs first, so 5 favorites become 6 and the empty pad item is among those
                    // held aside.
                    if (favorites.size() > 4) {
                        hasMoreFavorites = true;
                        // subList is a view over the local favorites list; it holds the same beans
                        // that removeAll then drops from goods.
                        moreFavoriteGoods = favorites.subList(4, favorites.size());
                        goods.removeAll(moreFavoriteGoods);
                    }

                    goodsList.addAll(goods);
                }
                // A shop with no goods still gets an entry, but its type id is not set here.
                GoodsBean tenants = new GoodsBean();
                if (goods != null && goods.size() > 0) {
                    tenants.setTypeId(goods.get(0).getTypeId());
                }
                tenants.setTenantsName(shop.getTenantsName());
                typeList.add(tenants);
            }
            shopping_shop_rv.setLayoutManager(new LinearLayoutManager(getContext()));
            typeAdapter = new TypeAdapter(this, typeList);
            shopping_shop_rv.setAdapter(typeAdapter);

            goodsAdapter = new GoodsAdapter(goodsList, this, hasMoreFavorites);
            goodsAdapter.setGoodsClickListener(new GoodsAdapter.GoodsClickListener() {
                @Override
                public void onGoodsClick(GoodsBean bean) {
                    showGoodsDetail(bean);
                }
            });
            goodsAdapter.setShopName(currentShopName);
            // Shown by the list when the adapter has no items.
            shopping_goods_rv.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, null));
            shopping_goods_rv.setAdapter(goodsAdapter);

            shopping_goods_rv.setVerticalScrollBarEnabled(false);
            shopping_goods_rv.setFastScrollEnabled(false);
            shopping_goods_rv.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (goodsList.size() > 0) {
                        // The list scrolls by rows, so row r maps to the left item at index 2r:
                        // row 3 reads goodsList[6]. When its type differs from the highlighted
                        // one, the left list moves its highlight and scrolls to that shop.
                        GoodsBean goods = goodsList.get(firstVisibleItem * 2);
                        if (typeAdapter.selectedTypeId != goods.getTypeId()) {
                            typeAdapter.selectedTypeId = goods.getTypeId();
                            typeAdapter.notifyDataSetChanged();
                            shopping_shop_rv.smoothScrollToPosition(findTypePosition(goods.getTypeId()));
                        }
                    }
                }
            });
        }else{
         showEmptyState();
        }
    }

    @Override
    public void onShopListLoaded(List<BuffetShopListBean> dataList) {

        for (int i = 0; i < dataList.size(); i++) {
            BuffetBean.HyTenantsListBean hy = new BuffetBean.HyTenantsListBean();
            hy.setTenantsId(dataList.get(i).getId());
            hy.setTenantsDiscount(dataList.get(i).getDefaultDiscount());
            hy.setHyTenantsCode(dataList.get(i).getShopCode());
            hy.setTenantsName(dataList.get(i).getShopName());
            hy.setTenantsSort(dataList.get(i).getSort());
            hy.setTenantsType(dataList.get(i).getShopType());
            hy.setRemark(dataList.get(i).getRemark());
            hy.setStartTime(dataList.get(i).getTimes().get(0));
            hy.setEndTime(dataList.get(i).getTimes().get(1));
            hy.setTimeStr(dataList.get(i).getTimesStr());
            shops.add(hy);
        }
        if (shops != null && shops.size() > 0) {
            // The first shop becomes the current one: its remark and hours fill tipsBean, and its
            // foods are requested to start the one-by-one chain.
            shopIndex = 0;
            shopId = shops.get(0).getTenantsId();
            shopName = shops.get(0).getTenantsName();
            tipsBean = new BuffetBean.HyTenantsTipsListBean();
            tipsBean.setTenantsTips(shops.get(0).getRemark());
            tipsBean.setStartTime(shops.get(0).getStartTime());
            tipsBean.setEndTime(shops.get(0).getEndTime());
            mPresenter.loadFoods(shops.get(0).getTenantsId());
            currentShopName = shops.get(0).getTenantsName();
        }else {
           showEmptyState();
        }
    }

    @Override
    public void onFoodListLoaded(List<BuffetFoodBean> dataList) {
        List<GoodsBean> foods = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            BuffetFoodBean bean = dataList.get(i);
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setTenantsId(bean.getShopId());
            goodsBean.setTenantsName(bean.getGoodsName());
            goodsBean.setGoodsId(bean.getId());
            goodsBean.setGoodsName(bean.getGoodsName());
            goodsBean.setGoodsType(bean.getGoodsType());
            goodsBean.setGoodsImages(bean.getGoodsImage());
            goodsBean.setGoodsPrice(bean.getGoodsPrice());
            goodsBean.setGoodsDiscount(bean.getGoodsDiscount());
            // The stored discount price is price times goods discount, for example 12.5 × 0.8 =
            // 10.0; the cart later applies the shop's discount on top.
            goodsBean.setDiscountPrice(bean.getGoodsDiscount() * bean.getGoodsPrice());
            goodsBean.setGoodsSort(bean.getSort());
            // The shop discount is copied onto each goods so cart totals can be computed from the
            // goods alone.
            goodsBean.setTenantsDiscount(shops.get(shopIndex).getTenantsDiscount());
            if (bean.getGoodsDetail() != null && bean.getGoodsDetail().size() > 0) {
                goodsBean.setGoodDetailList(bean.getGoodsDetail());
            }
            foods.add(goodsBean);

        }
        shops.get(shopIndex).setHyGoodsList(foods);
        // Foods load one after another: the next shop is requested only after this reply. Once
        // shopIndex reaches shops.size(), the list is built (or addresses are loaded first in mode
        // 1, and favorites must have arrived in mode 3).
        shopIndex++;
        if(shopIndex == shops.size()){
            if (mode == 1) {
                String authorizationStr = ""+mSharedPreferencesUtils.get("authorization", "0");
                mPresenter.loadAddresses(authorizationStr);
            } else if (mode != 3 || favoritesLoaded) {
                populateShops();
            }
        }else{
            mPresenter.loadFoods(shops.get(shopIndex).getTenantsId());
        }
    }

    @Override

    public void onAddressListLoaded(List<AddressBean> dataList) {
        addresses.addAll(dataList);
        if (mode == 1) {
            populateShops();
        }
    }

    @Override
    public void onFavoriteLoaded(BuffetFavoriteBean dataList) {
        List<GoodsBean> goods = dataList.getHyFavoriteList();
        // An empty or missing favorites list leaves favoriteShop null, so no favorites block is
        // shown.
        if (goods != null && goods.size() > 0) {
            favoriteShop = new BuffetBean.HyTenantsListBean();
            favoriteShop.setTenantsId(favoriteTypeId);
            favoriteShop.setTenantsName(dataList.getFavoriteName());
            favoriteShop.setTenantsSort(favoriteTypeId);
            favoriteShop.setHyTenantsCode("3001");

            // Each favorite gets the shared type id and the favorites name, and the first one is
            // flagged as the start of its block.
            for (int index = 0; index < goods.size(); index++) {
                GoodsBean bean = goods.get(index);
                if (index == 0) bean.setFirst(true);
                bean.setTypeId(favoriteTypeId);
                bean.setFavorite(true);
                bean.setFavoriteName(dataList.getFavoriteName());
            }
            favoriteShop.setHyGoodsList(goods);
        }

        // In mode 3 populateShops runs once both the favorites and all shop foods have arrived.
        favoritesLoaded = true;
        if (shops.size() > 0 && shopIndex == shops.size()) {
            populateShops();
        }
    }

    /**
     * Shows the empty layout; the opening hours text is filled only when tipsBean has been set.
     */
    private void showEmptyState() {
        buffet_empty_layout.setVisibility(View.VISIBLE);
        if(tipsBean!=null){
            buffet_error_tv.setText(getString(R.string.buffet_open_time,tipsBean.getStartTime(),tipsBean.getEndTime()));
        }
    }
    @Override
    public void onPayResult(LowerCaseProtocolWholeV4 dataList) {
        if (dataList.getSubCode() == 0) {
            // 成功
            PayBackBean payBackBean = (PayBackBean) dataList.getData();
            Bundle extras = new Bundle();
            extras.putString("name", shopName);
            extras.putString("price", payBackBean.getAmt()+"");
            extras.putString("bill", payBackBean.getBill());
            extras.putString("type", "2");
            extras.putDouble("discount", payBackBean.getDiscount());
            extras.putDouble("default_price", payBackBean.getOriginamt());
            extras.putString("save_price",payBackBean.getYouhuimoney()+"");
            Intent intent = new Intent();
            // The result screen is reached through an ACTION_VIEW intent on a URI, not by naming
            // an activity class, and it receives the values through the extras bundle.
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("mutone://dl/paycodesuccess");
            intent.setData(uri);
            intent.putExtras(extras);
            startActivity(intent);
            getActivity().finish();

        } else if (dataList.getSubCode() == 201) {
            TwoButtonTipDialog dialog = TwoButtonTipDialog.newInstance("提示", dataList.getSubMessage(), "取消",
                    "去充值");
            dialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                @Override
                public void onLeftClick() {
                    dismiss();
                }

                @Override
                public void onRightClick() {
                    startActivity(new Intent(getActivity(), BenefitFoodBuyActivity.class));
                }
            });

            // The isAdded check keeps a second show of the same dialog instance from being
            // attempted.
            if (!dialog.isAdded()) {
                dialog.show(mChildFragmentManager, TwoButtonTipDialog.TAG);
            }
        } else if (dataList.getSubCode() == 22) {
            EventBus.getDefault().post(new BuffetRefreshBusBean());
            mDataErrDelegate.onError(dataList.getSubCode(), dataList.getSubMessage());
        } else {
            // 其他错误
            mDataErrDelegate.onError(dataList.getSubCode(), dataList.getSubMessage());
        }
    }

    @Override
    public void showSetDetail(String tenantsName, List<SetBean> beans) {
        ArrayList<SetBean> setBeans = new ArrayList<>();
        setBeans.addAll(beans);
        SetDetailDialogFragment setDialogFragment = SetDetailDialogFragment.newInstance(tenantsName,
                currentGoods.getDiscountPrice()+"", currentGoods.getGoodsPrice()+"", setBeans);
        setDialogFragment.setTargetFragment(this, REQUEST_CODE);
        setDialogFragment.show(mChildFragmentManager, SetDetailDialogFragment.TAG);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_cart: // 点击购物车
                toggleCartSheet();
                break;
            case R.id.shopping_pay_tv: // 去结算
                // Totals use the same sums as refreshCartSummary: for 2 items at discount price
                // 10.0 with shop discount 0.8, amount is 20.0 and discountAmount 16.0. The dialogs
                // receive the payable 16.0 and the saving 4.0 as plain strings.
                if (selectedGoods.size() > 0) {
                    int size = selectedGoods.size();
                    int counts = 0;
                    double amount = 0;
                    double discountAmount = 0;
                    for (int index = 0; index < size; index++) {
                        GoodsBean bean = selectedGoods.valueAt(index);
                        counts += bean.getBuyCounts();
                        amount += bean.getBuyCounts() * bean.getDiscountPrice();
                        discountAmount += bean.getBuyCounts() * bean.getDiscountPrice() * bean.getTenantsDiscount();
                    }

                    // Mode 3 asks for a delivery address from the loaded list, and confirming it
                    // submits the order through submitOrder.
                    if (mode == 3) {
                        ToDispatchDialogFragment fragment = ToDispatchDialogFragment.newInstance(discountAmount + "", (amount - discountAmount) + "", addresses);
                        fragment.setListener(new ToDispatchDialogFragment.AddressConfirmListener() {
                            @Override
                            public void onAddressConfirmed(AddressBean bean, String contact, String phone) {

                                submitOrder(bean, contact, phone);
                            }
                        });
                        fragment.show(mChildFragmentManager, "ToDispatchDialogFragmen");
                    } else {
                        // The pay callback of this dialog has an empty body.
                        ToPayDialogFragment fragment = ToPayDialogFragment.newInstance(discountAmount + "", (amount - discountAmount) + "");
                        fragment.setCallback(new ToPayDialogFragment.PayListener() {
                            @Override
                            public void onPay(double discount, String payType) {

                            }
                        });
                        fragment.show(mChildFragmentManager, ToPayDialogFragment.TAG);
                    }
                } else {
                    showToastTip("请选择餐品");
                }
                break;
            case R.id.clear: // 清空购物车
                // The clear dialog is built on first use and reused; its right button empties the
                // cart through clearCart.
                if (clearDialog == null) {
                    clearDialog = TwoButtonTipDialog.newInstance("提示", "确定要清空购物车吗?", "取消", "确定");
                    clearDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
                        @Override
                        public void onLeftClick() {
                            dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            clearCart();
                        }
                    });
                }
                if (!clearDialog.isAdded()) {
                    clearDialog.show(mChildFragmentManager, TwoButtonTipDialog.TAG);
                }
                break;
        }
    }

    /**
     * Builds one order line per cart entry with goods id and quantity, then sends it with the
     * delivery details and the current shopId. The address id must be numeric, or Integer.parseInt
     * throws NumberFormatException.
     */
    public void submitOrder(AddressBean addressBean, String contact, String phone) {
        BuffetPayResponseBean payBean = new BuffetPayResponseBean();
        List<BuffetPayResponseBean.OrderGoodBean> dateList = new ArrayList<>();
        for (int i = 0; i < selectedGoods.size(); i++) {
            BuffetPayResponseBean.OrderGoodBean bean = new BuffetPayResponseBean.OrderGoodBean();

            bean.setGoodsId(selectedGoods.valueAt(i).getGoodsId());
            bean.setGoodsNum(selectedGoods.valueAt(i).getBuyCounts());

            dateList.add(bean);

        }

        payBean.setOrderGoodsList(dateList);
        payBean.setDeliveryAddressId(Integer.parseInt(addressBean.getId()));
        payBean.setName(contact);
        payBean.setPhoneNumber(phone);
        payBean.setShopId(shopId);
        mPresenter.pay(payBean);
    }

    /**
     * currentGoods is set before the dialog opens, so confirming adds that goods to the cart and
     * showSetDetail reads the same one.
     */
    public void showGoodsDetail(GoodsBean bean) {
        currentGoods = bean;
        SetDetailDialogFragment setDialogFragment = SetDetailDialogFragment.newInstance(bean.getGoodsName(),
                currentGoods.getDiscountPrice()+"", currentGoods.getGoodsPrice()+"",
                (ArrayList) bean.getGoodDetailList());

        setDialogFragment.show(mChildFragmentManager, SetDetailDialogFragment.TAG);
        setDialogFragment.setListener(new SetDetailDialogFragment.ConfirmListener() {
            @Override
            public void onConfirm() {
                addToCart(currentGoods, true);
            }
        });
    }

    /**
     * Requires moreFavoriteGoods, which exists only when a shop had more than four favorites.
     * While expanded is true the extras are hidden, so a tap inserts them at index 4, right after
     * the first four favorites that lead goodsList, and the next tap removes them.
     */
    public void toggleMoreGoods(View view) {
        TextView retractTv = (TextView) view;
        if (expanded) {
            goodsList.addAll(4, moreFavoriteGoods);
            goodsAdapter.notifyDataSetChanged();
            expanded = false;
            retractTv.setText("收起");
        } else {
            goodsList.removeAll(moreFavoriteGoods);
            goodsAdapter.notifyDataSetChanged();
            expanded = true;
            retractTv.setText("更多");
        }
    }

    public void addToCart(GoodsBean bean, boolean shouldUpdateView) {
        // SparseIntArray returns 0 for a missing key, so both branches store the old count plus
        // one.
        int typeCount = typeCounts.get(bean.getTypeId());
        if (typeCount == 0) {
            typeCounts.append(bean.getTypeId(), 1);
        } else {
            typeCounts.append(bean.getTypeId(), ++typeCount);
        }
        GoodsBean selected = selectedGoods.get(bean.getGoodsId());
        // A first add stores the goods bean itself with buyCounts 1, so the bean shown in the
        // goods list carries the cart quantity.
        if (selected == null) {
            bean.setBuyCounts(1);
            selectedGoods.append(bean.getGoodsId(), bean);
        } else {
            selected.setBuyCounts(selected.getBuyCounts() + 1);
        }

        // Favorites also keep their own count in selectedFavorites, in a separate bean.
        if (bean.isFavorite()) {
            GoodsBean favoriteGoods = selectedFavorites.get(bean.getGoodsId());
            if (favoriteGoods == null) {
                GoodsBean favorite = new GoodsBean();
                favorite.setBuyCounts(1);
                selectedFavorites.append(bean.getGoodsId(), favorite);
            } else {
                favoriteGoods.setBuyCounts(favoriteGoods.getBuyCounts() + 1);
            }
        }

        refreshCartSummary(shouldUpdateView);
    }

    public void removeFromCart(GoodsBean bean, boolean shouldUpdateView) {
        // A count of zero, meaning the type is not in the cart, leaves typeCounts unchanged; a
        // count of one drops the key.
        int count = typeCounts.get(bean.getTypeId());
        if (count == 1) {
            typeCounts.delete(bean.getTypeId());
        } else if (count > 1) {
            typeCounts.append(bean.getTypeId(), --count);
        }
        GoodsBean selected = selectedGoods.get(bean.getGoodsId());
        if (selected != null) {
            // A quantity of one or less removes the line instead of storing zero.
            if (selected.getBuyCounts() < 2) {
                selectedGoods.remove(bean.getGoodsId());
            } else {
                selected.setBuyCounts(selected.getBuyCounts() - 1);
            }
        }
        if (bean.isFavorite()) {
            GoodsBean favorite = selectedFavorites.get(bean.getGoodsId());
            if (favorite != null) {
                if (favorite.getBuyCounts() < 2) {
                    selectedFavorites.remove(bean.getGoodsId());
                } else {
                    favorite.setBuyCounts(favorite.getBuyCounts() - 1);
                }
            }
        }

        refreshCartSummary(shouldUpdateView);
    }

    /**
     * Recomputes the bar from selectedGoods. For 2 items at discount price 10.0 with shop discount
     * 0.8, the struck-through original reads 20.00 and the current price 16.00.
     */
    private void refreshCartSummary(boolean shouldUpdateView) {
        int size = selectedGoods.size();
        int counts = 0;
        double originAmount = 0;
        double currentAmount = 0;
        for (int index = 0; index < size; index++) {
            GoodsBean bean = selectedGoods.valueAt(index);
            counts += bean.getBuyCounts();
            originAmount += bean.getBuyCounts() * bean.getDiscountPrice();

            currentAmount += bean.getBuyCounts() * bean.getDiscountPrice() * bean.getTenantsDiscount();
        }
        // An empty cart hides the badge, shows a zero price and makes the original price invisible
        // while it keeps its space.
        if (counts < 1) {
            shopping_selected_iv.setVisibility(View.GONE);
            shopping_discount_price_tv.setText("\u00a5 0.00");
            shopping_origin_price_tv.setVisibility(View.INVISIBLE);
        } else {
            shopping_selected_iv.setVisibility(View.VISIBLE);
            shopping_origin_price_tv.setVisibility(View.VISIBLE);
            shopping_selected_iv.setText(String.valueOf(counts));
            shopping_discount_price_tv.setText(getString(R.string.price_title) + priceFormat.format(currentAmount));
            shopping_origin_price_tv.setText(getString(R.string.price_title) + priceFormat.format(originAmount));
            shopping_origin_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            shopping_origin_price_tv.getPaint().setAntiAlias(true);
        }

        // Emptying the cart while the sheet is open closes it and resets the arrow and the type
        // counts.
        if (shopping_content_layout.isSheetShowing() && selectedGoods.size() < 1) {
            shopping_direction_iv.setImageResource(R.mipmap.blue_direction_up);
            typeCounts.clear();
            shopping_content_layout.dismissSheet();
        }

        // The goods list is refreshed only on request, but the sheet and type lists are refreshed
        // whenever they exist.
        if (goodsAdapter != null && shouldUpdateView) {
            goodsAdapter.notifyDataSetChanged();
        }
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }
        if (typeAdapter != null) {
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties all three cart maps, then redraws the bar and every adapter.
     */
    public void clearCart() {
        selectedGoods.clear();
        typeCounts.clear();
        selectedFavorites.clear();
        refreshCartSummary(true);
    }

    /**
     * Returns 0 for goods that are not in the cart.
     */
    public int getSelectedCount(int goodsId) {
        GoodsBean bean = selectedGoods.get(goodsId);
        if (bean == null) return 0;
        return bean.getBuyCounts();
    }

    public int getFavoriteCount(int goodsId) {
        GoodsBean bean = selectedFavorites.get(goodsId);
        if (bean == null) return 0;
        return bean.getBuyCounts();
    }

    public int getTypeCount(int typeId) {
        return typeCounts.get(typeId);
    }

    /**
     * Returns 0, the first shop, when no entry has this type id.
     */
    public int findTypePosition(int typeId) {
        for (int index = 0; index < typeList.size(); index++) {
            if (typeId == typeList.get(index).getTypeId()) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Takes a type id, which equals the shop id because goods get their tenants id as type id.
     * tipsBean must be non-null, as onShopListLoaded leaves it when at least one shop loaded. The
     * goods list then jumps to the first row of that shop.
     */
    public void selectShop(int typeId) {
        shopId = typeId;
        for (BuffetBean.HyTenantsListBean bean : shops) {
            if (shopId == bean.getTenantsId()) {
                shopName = bean.getTenantsName();
                tipsBean.setTenantsTips(bean.getRemark());
                tipsBean.setStartTime(bean.getStartTime());
                tipsBean.setEndTime(bean.getEndTime());
                break;
            }
        }
        shopping_goods_rv.setSelection(findGoodsPosition(typeId));
    }

    // 每行显示两个商品，所以返回行号
    private int findGoodsPosition(int typeId) {
        for (int index = 0; index < goodsList.size(); index++) {
            if (goodsList.get(index).getTypeId() == typeId) {
                return index / 2;
            }
        }
        return 0;
    }

    /**
     * location holds the tapped view's window x and y; a new add icon flies from there to the
     * cart.
     */
    public void animateAddToCart(int[] location) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(R.mipmap.button_add);
        runFlyAnimation(view, location);
    }

    /**
     * Moves the icon by the cart icon's window position minus the start point: from (100, 800) to
     * a cart at (40, 1600) it travels by (-60, 800). X is linear and Y accelerates, giving a
     * falling curve, while alpha fades to half over 500 ms.
     */
    private Animation createFlyAnimation(int fromXDelta, int fromYDelta) {
        int[] location = new int[2];
        shopping_cart_iv.getLocationInWindow(location);

        // false keeps each child's own interpolator instead of one shared by the set.
        AnimationSet set = new AnimationSet(false);
        Animation translateX = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                location[0] - fromXDelta, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
        translateX.setInterpolator(new LinearInterpolator());
        Animation translateY = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE,
                0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, location[1] - fromYDelta);
        translateY.setInterpolator(new AccelerateInterpolator());
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);

        set.addAnimation(translateX);
        set.addAnimation(translateY);
        set.addAnimation(alphaAnimation);
        set.setDuration(500);
        return set;
    }

    /**
     * y is converted from window coordinates to the parent's coordinates by subtracting the
     * parent's window top; x is used as given.
     */
    private void placeAnimView(ViewGroup parent, View view, int[] location) {
        int x = location[0];
        int y = location[1];
        int[] loc = new int[2];
        parent.getLocationInWindow(loc);

        view.setX(x);
        view.setY(y - loc[1]);
        parent.addView(view);
    }

    /**
     * Adds the icon to content_layout, starts the animation from its start point and removes the
     * icon once it ends.
     */
    private void runFlyAnimation(final View animView, int[] location) {
        placeAnimView(content_layout, animView, location);
        Animation animation = createFlyAnimation(location[0], location[1]);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The removal is posted 100 ms later instead of running inside the end callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        content_layout.removeView(animView);
                    }
                }, 100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animView.startAnimation(animation);
    }

    /**
     * Closes the sheet if it is open, and opens it only when the cart has goods; the arrow icon
     * follows the state.
     */
    private void toggleCartSheet() {
        if (bottomSheetView == null) {
            bottomSheetView = createCartSheetView();
        }
        if (shopping_content_layout.isSheetShowing()) {
            shopping_direction_iv.setImageResource(R.mipmap.blue_direction_up);
            shopping_content_layout.dismissSheet();
        } else if (selectedGoods.size() != 0) {
            shopping_direction_iv.setImageResource(R.mipmap.blue_direction_down);
            shopping_content_layout.showWithSheetView(bottomSheetView);
        }
    }

    /**
     * Builds the sheet's cart list; its add and minus buttons go through addToCart and
     * removeFromCart with a full refresh, and its clear button reaches the clear case of onClick.
     */
    private View createCartSheetView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_sheet, null);
        bottomSelectRv = (RecyclerView) view.findViewById(R.id.selectRecyclerView);
        bottomSelectRv.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView clearCart = (TextView) view.findViewById(R.id.clear);
        clearCart.setOnClickListener(this);
        selectAdapter = new SelectAdapter(getContext(), selectedGoods);
        selectAdapter.setListener(new SelectAdapter.SelectListener() {
            @Override
            public void onAdd(GoodsBean bean, boolean shouldUpdate) {
                addToCart(bean, true);
            }

            @Override
            public void onMinus(GoodsBean bean, boolean shouldUpdate) {
                removeFromCart(bean, true);
            }
        });
        bottomSelectRv.setAdapter(selectAdapter);
        return view;
    }

    private String formatPrice(double price) {
        BigDecimal b = new BigDecimal(price);
        b.setScale(2, BigDecimal.ROUND_HALF_UP);
        return "" + b.scale();
    }
    @Override
    public void showLoading() {
        show("数据加载中...");
    }
    @Override
    public void hideLoading() {
        dismiss();
    }
    @Override
    public void setPresenter(@NonNull BuffetContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onDetachView() {
        if (mPresenter != null) {
            mPresenter.unBindPresent();
        }
    }
}
