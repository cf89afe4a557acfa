/*
 * Drives parking renewal for the CarStopView: it looks up the car, creates the renewal order,
 * prepares a WeChat pay request and asks the server whether the order was paid. Each network step
 * goes through withLoading, which shows and hides the view's loading state, and is registered with
 * HttpDelegate so unBindPresent can cancel it. The WeChat step writes order fields into one shared
 * RequestWeiXinBean before each request. Dagger builds the presenter and then calls
 * setupPresenter, which hands this instance to the view.
 */
package com.cyrotec.mutone.home.person.carstop.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.carstop.api.CarStopApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.cyrotec.mutone.thirdpayment.weixin.WeiXinPrepay;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.simpleframework.xml.core.Persister;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the parking renewal screen.
 */
public class CarStopPresenter extends HttpDelegate implements CarStopContract.CarStopPresenter {

    private final CarStopContract.CarStopView mIView;
    private final CarStopApiService mApiService;
    private final ThirdPaymentApiService mThirdApiService;
    /**
     * This is one request bean shared across calls. requestWeChatPay overwrites it with the
     * current order before every prepay request.
     */
    private final RequestWeiXinBean mRequestWeiXinBean;
    private final Persister mPersister;
    private final PayReq mPayReq;

    @Inject
    public CarStopPresenter(@NonNull CarStopContract.CarStopView view, CarStopApiService apiService,
                            ThirdPaymentApiService thirdApiService, RequestWeiXinBean requestWeiXinBean,
                            Persister persister, PayReq payReq) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
        this.mThirdApiService = thirdApiService;
        this.mRequestWeiXinBean = requestWeiXinBean;
        this.mPersister = persister;
        this.mPayReq = payReq;
    }

    @Inject
    void setupPresenter() {
        // Runs after the constructor as an injected method, so the view never sees a half-built
        // presenter.
        mIView.setPresenter(this);
    }

    @Override
    public void queryCar(String token, String rad, String plateNumber) {
        // Success goes to onCarQueried and failure goes to onLoadFail. Both arrive after
        // withLoading has shown the indicator.
        addSubscription(withLoading(mApiService.queryCar(token, rad, plateNumber))
                .subscribe(new ResultSubscriber<QueryCarBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(QueryCarBean data) {
                        mIView.onCarQueried(data);
                    }
                }));
    }

    @Override
    public void createOrder(String token, String rad, String plateNumber, String payMoney, String startDate,
                            String monthCount, String payType) {
        // The arguments are forwarded unchanged, in the order the service declares them. The
        // created order reaches the view through onOrderCreated.
        addSubscription(withLoading(mApiService.createOrder(token, rad, plateNumber, payMoney, startDate, monthCount, payType))
                .subscribe(new ResultSubscriber<OrderBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(OrderBean data) {
                        mIView.onOrderCreated(data);
                    }
                }));
    }

    @Override
    public String getSign(LinkedHashMap<String, String> params) {
        // Delegates to WeiXinPrepay.sign. The LinkedHashMap keeps the parameters in the order the
        // caller inserted them.
        return WeiXinPrepay.sign(params);
    }

    @Override
    public void requestWeChatPay(String appid, String body, String detail, String mchId, String nonceStr, String notifyUrl,
                                 String outTradeNo, String ip, String totalFee, String tradeType, String sign) {
        // WeiXinPrepay.request reads the order fields from the bean, so they must be written first
        // and this line has to stay ahead of the request.
        mRequestWeiXinBean.setOrder(appid, body, detail, mchId, nonceStr, notifyUrl, outTradeNo, ip, totalFee, tradeType, sign);
        addSubscription(withLoading(WeiXinPrepay.request(mThirdApiService, mPersister, mRequestWeiXinBean, mPayReq))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The stream is typed Object. A PayReq result goes to the view through
                        // sendWeChatPay, and any other value is cast to ErrorBean and reported as
                        // a failure.
                        if (data instanceof PayReq) {
                            mIView.sendWeChatPay((PayReq) data);
                        } else {
                            mIView.onLoadFail((ErrorBean) data);
                        }
                    }
                }));
    }

    @Override
    public void queryPayResult(String token, String rad, final String chargeGuid, String contentType) {
        // contentType is sent as a header and is placed first to match the service signature.
        // chargeGuid is final so the callback can pass it on.
        addSubscription(withLoading(mApiService.queryPayResult(contentType, token, rad, chargeGuid))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean paid) {
                        // Boolean.TRUE.equals treats a null result like false, so only a confirmed
                        // true reaches onPaySuccess. Anything else gives the view an ErrorBean
                        // with code -1 and an order-unpaid message.
                        if (Boolean.TRUE.equals(paid)) {
                            mIView.onPaySuccess(chargeGuid);
                        } else {
                            mIView.onLoadFail(new ErrorBean(-1, "订单未支付"));
                        }
                    }
                }));
    }

    /**
     * The shared scheduler transformer is applied first. The subscribeOn(mainThread) placed after
     * doOnSubscribe runs showLoading on the main thread. hideLoading runs through doOnTerminate on
     * both completion and error, but not when the subscription is cancelled first.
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
        // Delegates to HttpDelegate.onUnSubscribe; every request above was registered there
        // through addSubscription.
        onUnSubscribe();
    }
}
