/*
 * Each request method wraps one API call in withLoading, registers the subscription with
 * addSubscription, and passes the data or the ErrorBean to the view. A null list is sent to the
 * view as an empty one. order sends the order as JSON. A WeChat order then needs a second step:
 * WeiXinPrepay fills the shared request bean with the trade number and amount, and asks for a
 * PayReq for the view. Any other pay type goes back to the view with its sign. The view gets this
 * presenter through setupPresenter, and unBindPresent drops the open requests.
 */
package com.cyrotec.mutone.order_delivery.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import com.cyrotec.mutone.order_delivery.dialog.PayWayDialogFragment;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.cyrotec.mutone.thirdpayment.weixin.WeiXinPrepay;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.google.gson.Gson;

import org.simpleframework.xml.core.Persister;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the meal delivery order screen. A WeChat order is turned into the SDK's PayReq
 * through the unified order; Alipay and balance orders go back to the view with their sign.
 */
public class OrderDeliveryPresenter extends HttpDelegate implements OrderDeliveryContract.OrderDeliveryContractPresenter {

    /**
     * A relative path given to WeiXinPrepay as the notify address of each WeChat order.
     */
    private static final String NOTIFY_URL = "api/v4/Dinner/PayNotify";

    private final OrderDeliveryContract.OrderDeliveryContractIView mIView;
    private final OrderDeliveryApiService mApiService;
    private final ThirdPaymentApiService mThirdApiService;
    /**
     * These three are shared for the component's lifetime, and each WeChat order overwrites them.
     */
    private final RequestWeiXinBean mRequestWeiXinBean;
    private final Persister mPersister;
    private final PayReq mPayReq;

    @Inject
    public OrderDeliveryPresenter(@NonNull OrderDeliveryContract.OrderDeliveryContractIView view,
                                  OrderDeliveryApiService apiService, ThirdPaymentApiService thirdApiService,
                                  RequestWeiXinBean requestWeiXinBean, Persister persister, PayReq payReq) {
        // Only the view is checked for null; the services and helpers are stored as given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
        this.mThirdApiService = thirdApiService;
        this.mRequestWeiXinBean = requestWeiXinBean;
        this.mPersister = persister;
        this.mPayReq = payReq;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadCities() {
        addSubscription(withLoading(mApiService.getCities())
                .subscribe(new ResultSubscriber<List<CurrentCityBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<CurrentCityBean> data) {
                        // A null list becomes an empty one, so the view can always clear and
                        // refill its own list.
                        mIView.showCities(data == null ? new ArrayList<CurrentCityBean>() : data);
                    }
                }));
    }

    @Override
    public void loadParks(String cityCode) {
        addSubscription(withLoading(mApiService.getParks(cityCode))
                .subscribe(new ResultSubscriber<List<CurrentCityBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<CurrentCityBean> data) {
                        mIView.showParks(data == null ? new ArrayList<CurrentCityBean>() : data);
                    }
                }));
    }

    @Override
    public void loadPositions(String parkCode) {
        addSubscription(withLoading(mApiService.getPositions(parkCode))
                .subscribe(new ResultSubscriber<List<MealAddressBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<MealAddressBean> data) {
                        mIView.showPositions(data == null ? new ArrayList<MealAddressBean>() : data);
                    }
                }));
    }

    @Override
    public void loadMeals(String areaId) {
        addSubscription(withLoading(mApiService.getMeals(areaId))
                .subscribe(new ResultSubscriber<List<ServiceNeedBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<ServiceNeedBean> data) {
                        mIView.showMeals(data == null ? new ArrayList<ServiceNeedBean>() : data);
                    }
                }));
    }

    @Override
    public void order(final DinnerResponseBean order, final int payType) {
        // The order goes as a JSON body with a UTF-8 JSON content type, and payType goes as a
        // query parameter.
        addSubscription(withLoading(mApiService.createOrder(payType,
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(order))))
                .subscribe(new ResultSubscriber<DinnerSignResultBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(DinnerSignResultBean data) {
                        // payType is checked again here: WeChat needs the prepay request, and
                        // every other type goes straight to the view with the signed result.
                        if (payType == PayWayDialogFragment.PAY_TYPE_WECHAT) {
                            requestWeChatPay(data, order.getTradeAmount());
                        } else {
                            mIView.onOrderSigned(data, payType);
                        }
                    }
                }));
    }

    private void requestWeChatPay(DinnerSignResultBean data, float amount) {
        // The amount is turned into text with String.valueOf, e.g. 25.0f becomes "25.0". The same
        // bean is refilled for every WeChat order.
        WeiXinPrepay.fillOrder(mRequestWeiXinBean, "订餐配送", "订餐配送", data.getTradeNo(), NOTIFY_URL,
                String.valueOf(amount));
        addSubscription(withLoading(WeiXinPrepay.request(mThirdApiService, mPersister, mRequestWeiXinBean, mPayReq))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The emitted value is either a PayReq or an ErrorBean; any other type
                        // would fail the cast.
                        if (data instanceof PayReq) {
                            mIView.sendWeChatPay((PayReq) data);
                        } else {
                            mIView.onLoadFail((ErrorBean) data);
                        }
                    }
                }));
    }

    /**
     * Shows the loading view when a request starts and hides it when the request ends. The
     * schedulers come from SchedulersCompat.
     */
    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        // Calls HttpDelegate's onUnSubscribe, the counterpart of addSubscription; the fragment
        // calls this from onDetachView.
        onUnSubscribe();
    }
}
