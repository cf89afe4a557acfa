/*
 * Runs the screen's whole order flow against the presenter, with no state of its own beyond the
 * current picks and counts. onLogicPresenter finds the views, binds the three pick lists and
 * starts loadCities. A click on a city, park or meal place resets the picks below it and asks the
 * presenter for the next level. The presenter's replies arrive through the show methods, which
 * refill the backing lists; showMeals also builds the plus and minus rows that keep total up to
 * date. submit checks the picks and total and opens the pay dialog. onPayWaySelected builds the
 * order. The presenter then answers through onOrderSigned or sendWeChatPay, and an Alipay result
 * comes back through onPayResult.
 */
package com.cyrotec.mutone.order_delivery;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.order_delivery.adapter.CityAdapter;
import com.cyrotec.mutone.order_delivery.adapter.ParkAdapter;
import com.cyrotec.mutone.order_delivery.adapter.PositionAdapter;
import com.cyrotec.mutone.order_delivery.dialog.PayWayDialogFragment;
import com.cyrotec.mutone.order_delivery.mvp.CurrentCityBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerResponseBean;
import com.cyrotec.mutone.order_delivery.mvp.DinnerSignResultBean;
import com.cyrotec.mutone.order_delivery.mvp.MealAddressBean;
import com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryContract;
import com.cyrotec.mutone.order_delivery.mvp.ServiceNeedBean;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.thirdpayment.alipay.AlipayOperator;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Meal delivery order: the popup picks the city, its park and the meal place; the meals served
 * there are counted with plus and minus, and the order is paid from the balance, with Alipay or
 * with WeChat pay. A balance payment reports the paid amount to the host as error code -1001,
 * which the host treats as the success path.
 */
public class OrderDeliveryFragment extends BaseHttpFragment implements OrderDeliveryContract.OrderDeliveryContractIView,
        PayWayDialogFragment.OnPayWaySelectedListener, AlipayOperator.PaymentCallback {

    public static final String TAG = OrderDeliveryFragment.class.getSimpleName();
    /** Code the host reads as a paid order; the message is the amount. */
    public static final int CODE_PAID = -1001;

    /**
     * Set by the presenter's injected setup through setPresenter and cleared in onDetachView;
     * every load and order call goes through it.
     */
    private OrderDeliveryContract.OrderDeliveryContractPresenter presenter;

    private TextView locationText;
    private View popupWindow;
    private LinearLayout mealsLayout;
    private TextView totalText;

    /**
     * These list instances are given to the adapters at setup, and the show methods clear and
     * refill them instead of reassigning, so the fields are final.
     */
    private final ArrayList<CurrentCityBean> cities = new ArrayList<>();
    private final ArrayList<CurrentCityBean> parks = new ArrayList<>();
    private final ArrayList<MealAddressBean> positions = new ArrayList<>();
    /**
     * Holds the ServiceNeedBean objects whose num fields act as the counts; the plus and minus
     * rows change them in place, and updateTotal and onPayWaySelected read them.
     */
    private final List<ServiceNeedBean> meals = new ArrayList<>();
    private CityAdapter cityAdapter;
    private ParkAdapter parkAdapter;
    private PositionAdapter positionAdapter;

    /**
     * Current picks. A city click clears park and position, and a park click clears position, so a
     * non-null position always comes after a park and a city pick.
     */
    private CurrentCityBean city;
    private CurrentCityBean park;
    private MealAddressBean position;
    /**
     * Unscaled sum of price times count, kept by updateTotal. It is checked by submit, sent as the
     * trade amount and reported as the paid amount.
     */
    private BigDecimal total = BigDecimal.ZERO;

    private AlipayOperator alipayOperator;
    private IWXAPI wxApi;

    public static OrderDeliveryFragment newInstance() {
        return new OrderDeliveryFragment();
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The presenter arrives as Object and is cast, so any other type fails here with
        // ClassCastException.
        this.presenter = (OrderDeliveryContract.OrderDeliveryContractPresenter) presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_delivery;
    }

    @Override
    public void onLogicPresenter() {
        // The views and adapters must exist before loadCities below, because showCities notifies
        // cityAdapter and writes to locationText.
        locationText = (TextView) rootView.findViewById(R.id.order_delivery_location_tv);
        popupWindow = rootView.findViewById(R.id.order_delivery_popup);
        mealsLayout = (LinearLayout) rootView.findViewById(R.id.order_delivery_meals_ll);
        totalText = (TextView) rootView.findViewById(R.id.order_delivery_total_tv);

        cityAdapter = new CityAdapter(cities, getContext());
        parkAdapter = new ParkAdapter(parks, getContext());
        positionAdapter = new PositionAdapter(positions, getContext());
        setUpList(R.id.order_delivery_city_rv, cityAdapter);
        setUpList(R.id.order_delivery_park_rv, parkAdapter);
        setUpList(R.id.order_delivery_position_rv, positionAdapter);
        cityAdapter.setOnCityClickListener(new CityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CurrentCityBean bean) {
                // Choosing a new city drops the old park and place, so an order can never mix
                // picks from two cities.
                city = bean;
                park = null;
                position = null;
                presenter.loadParks(bean.getEpiCityCode());
                showLocation();
            }
        });
        parkAdapter.setOnParkClickListener(new ParkAdapter.OnParkClickListener() {
            @Override
            public void onParkClick(CurrentCityBean bean) {
                park = bean;
                position = null;
                presenter.loadPositions(bean.getEpiCode());
                showLocation();
            }
        });
        positionAdapter.setOnPositionClickListener(new PositionAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(MealAddressBean bean) {
                position = bean;
                // Picking a place is the last level: it loads that place's meals and closes the
                // popup.
                presenter.loadMeals(bean.getAreaId());
                showLocation();
                togglePopupWindow();
            }
        });
        locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePopupWindow();
            }
        });
        rootView.findViewById(R.id.order_delivery_submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The payment helpers are created here, before any order can be placed, because
        // onOrderSigned and sendWeChatPay use them.
        alipayOperator = new AlipayOperator(getActivity());
        wxApi = WXAPIFactory.createWXAPI(getContext(), null);
        presenter.loadCities();
    }

    /**
     * Gives each pick list a vertical LinearLayoutManager and binds its adapter.
     */
    private void setUpList(int id, RecyclerView.Adapter adapter) {
        RecyclerView list = (RecyclerView) rootView.findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    public View getPopupWindow() {
        return popupWindow;
    }

    public void togglePopupWindow() {
        // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE; VISIBLE becomes GONE.
        popupWindow.setVisibility(popupWindow.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void showLocation() {
        // Joins the chosen names with single spaces, e.g. city A and park B with no place gives "A
        // B"; with nothing chosen the label falls back to the choose-place prompt.
        StringBuilder text = new StringBuilder();
        if (city != null) text.append(city.getEpiCity());
        if (park != null) text.append(' ').append(park.getEpiName());
        if (position != null) text.append(' ').append(position.getAreaName());
        locationText.setText(text.length() == 0 ? getString(R.string.order_delivery_choose_place) : text);
    }

    private void submit() {
        // A chosen place implies a park and a city, so this one check covers every pick that
        // onPayWaySelected dereferences.
        if (position == null) {
            showToastTip(getString(R.string.order_delivery_choose_place));
            return;
        }
        // signum is 0 when no meal has been counted, since updateTotal then sums only zero
        // products.
        if (total.signum() <= 0) {
            showToastTip(getString(R.string.order_delivery_choose_meal));
            return;
        }
        PayWayDialogFragment dialog = PayWayDialogFragment.newInstance();
        dialog.setOnPayWaySelectedListener(this);
        // The dialog is shown through the child fragment manager and calls back onPayWaySelected
        // on this fragment.
        dialog.show(mChildFragmentManager, PayWayDialogFragment.TAG);
    }

    @Override
    public void onPayWaySelected(int payType) {
        DinnerResponseBean order = new DinnerResponseBean();
        order.setCityCode(city.getEpiCityCode());
        // parseInt throws NumberFormatException if the park code or the area id is not a decimal
        // integer.
        order.setParkId(Integer.parseInt(park.getEpiCode()));
        order.setMealPlaceId(Integer.parseInt(position.getAreaId()));
        // The BigDecimal total becomes a float for the request, e.g. 25.0 becomes 25.0f.
        order.setTradeAmount(total.floatValue());
        List<DinnerResponseBean.OrderMealEntity> list = new ArrayList<>();
        // Only meals with a positive count go into the order list; the loop index is passed to
        // getMealType.
        for (int i = 0; i < meals.size(); i++) {
            ServiceNeedBean meal = meals.get(i);
            if (meal.getNum() > 0) {
                DinnerResponseBean.OrderMealEntity entity = new DinnerResponseBean.OrderMealEntity();
                entity.setId(meal.getMealType(i));
                entity.setMealType(meal.getMealType(i));
                entity.setCount(meal.getNum());
                entity.setPrice(meal.getPrice());
                list.add(entity);
            }
        }
        order.setOrderMealList(list);
        // The pay type goes along with the order, and the presenter uses it to choose the reply
        // path.
        presenter.order(order, payType);
    }

    @Override
    public void onOrderSigned(DinnerSignResultBean result, int payType) {
        // WeChat orders never reach this method, because the presenter sends them to
        // sendWeChatPay. Alipay goes on to the SDK, and every other type counts as already paid.
        if (payType == PayWayDialogFragment.PAY_TYPE_ALIPAY) {
            alipayOperator.setPaymentCallback(this);
            alipayOperator.pay(result.getSign());
        } else {
            // The balance update event is posted before the paid amount is reported to the host.
            EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
            mDataErrDelegate.onError(CODE_PAID, total.toPlainString());
        }
    }

    @Override
    public void onPayResult(String resultStatus) {
        // Only result status "9000" counts as paid; every other status shows the failure tip.
        if (TextUtils.equals(resultStatus, "9000")) {
            mDataErrDelegate.onError(CODE_PAID, total.toPlainString());
        } else {
            showSnackbarTip(getString(R.string.pay_fail));
        }
    }

    @Override
    public void sendWeChatPay(PayReq request) {
        // When WeChat is not installed, only a tip is shown and no request is sent.
        if (!wxApi.isWXAppInstalled()) {
            showToastTip(R.string.order_weixin);
        } else {
            wxApi.sendReq(request);
        }
    }

    @Override
    public void showCities(List<CurrentCityBean> list) {
        cities.clear();
        cities.addAll(list);
        cityAdapter.notifyDataSetChanged();
        // Also called after the first load, so the label shows the prompt before anything is
        // chosen.
        showLocation();
    }

    @Override
    public void showParks(List<CurrentCityBean> list) {
        parks.clear();
        parks.addAll(list);
        parkAdapter.notifyDataSetChanged();
        // New parks empty the place list, because the places shown belonged to the previous park.
        positions.clear();
        positionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPositions(List<MealAddressBean> list) {
        positions.clear();
        positions.addAll(list);
        positionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMeals(List<ServiceNeedBean> list) {
        // A new meal list replaces the rows, and each count is reset to 0 so no count carries over
        // from an earlier load.
        meals.clear();
        meals.addAll(list);
        mealsLayout.removeAllViews();
        // Each row's listeners capture their own meal and count view, so a click changes only that
        // row.
        for (final ServiceNeedBean meal : meals) {
            meal.setNum(0);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView name = new TextView(getContext());
            name.setText(meal.getMealName() + "  " + getString(R.string.price_title) + meal.getPrice());
            final TextView count = new TextView(getContext());
            count.setText("0");
            TextView minus = new TextView(getContext());
            minus.setText(" - ");
            TextView plus = new TextView(getContext());
            plus.setText(" + ");
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus stops at zero, so a count never goes negative.
                    if (meal.getNum() > 0) {
                        meal.setNum(meal.getNum() - 1);
                        count.setText(String.valueOf(meal.getNum()));
                        updateTotal();
                    }
                }
            });
            plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    meal.setNum(meal.getNum() + 1);
                    count.setText(String.valueOf(meal.getNum()));
                    updateTotal();
                }
            });
            // A width of 0 with weight 1 lets the name take the space left over, while the minus,
            // count and plus views keep their natural size.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(minus);
            row.addView(count);
            row.addView(plus);
            mealsLayout.addView(row);
        }
        // Recomputes the total, which after the reset is 0 for the new list.
        updateTotal();
    }

    private void updateTotal() {
        BigDecimal sum = BigDecimal.ZERO;
        for (ServiceNeedBean meal : meals) {
            // The price is built from its text form, e.g. price 12.5 with count 2 gives 25.0.
            // total keeps that unscaled value ("25.0" in the paid message), and the label shows it
            // rounded half up to "25.00".
            sum = sum.add(new BigDecimal(String.valueOf(meal.getPrice())).multiply(BigDecimal.valueOf(meal.getNum())));
        }
        total = sum;
        totalText.setText(getString(R.string.price_title) + sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    @Override
    public void showLoading() {
        show(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Load and order failures are passed on to the host's error delegate with their code and
        // message.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        if (alipayOperator != null) {
            alipayOperator.release();
        }
    }
}
