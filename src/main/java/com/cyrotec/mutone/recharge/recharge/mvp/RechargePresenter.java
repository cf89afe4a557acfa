/*
 * Drives a recharge through three server round trips, each wrapped by withLoading so the view
 * shows a loading state until the call ends: creating the order, building a WeChat PayReq from it,
 * and checking that the charge was paid. Results go back through the view's callbacks and every
 * failure through onLoadFail. Subscriptions are handed to HttpDelegate and released by
 * unBindPresent.
 */
package com.cyrotec.mutone.recharge.recharge.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.cyrotec.mutone.thirdpayment.weixin.WeiXinPrepay;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.simpleframework.xml.core.Persister;


import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Creates a recharge order, prepares its WeChat payment and confirms with the server that it was
 * paid.
 */
public class RechargePresenter extends HttpDelegate implements RechargeContract.RechargeContractPresenter {

    private final RechargeContract.RechargeContractIView mIView;
    private final RechargeApiService mApiService;
    private final ThirdPaymentApiService mThirdApiService;
    private final RequestWeiXinBean mRequestWeiXinBean;
    private final Persister mPersister;
    private final PayReq mPayReq;

    /**
     * Construction only stores dependencies; the view learns of the presenter later, in
     * setupPresenter.
     */
    @Inject
    public RechargePresenter(@NonNull RechargeContract.RechargeContractIView view, RechargeApiService apiService,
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
        mIView.setPresenter(this);
    }

    @Override
    public void createOrder(String money, String payType) {
        // The usage sent is always "recharge" here; the pay type is passed through as the fragment
        // chose it.
        addSubscription(withLoading(mApiService.createOrder(money, payType, "recharge"))
                .subscribe(new ResultSubscriber<RechargeOrderBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(RechargeOrderBean data) {
                        mIView.onOrderCreated(data);
                    }
                }));
    }

    @Override
    public void requestWeChatPay(RechargeOrderBean order, String money) {
        // The same scoped RequestWeiXinBean is filled again on every call with the order's charge
        // GUID and URL and the amount text.
        WeiXinPrepay.fillOrder(mRequestWeiXinBean, "充值", "园区账户充值", order.getChargeGuid(), order.getChargeUrl(), money);
        addSubscription(withLoading(WeiXinPrepay.request(mThirdApiService, mPersister, mRequestWeiXinBean, mPayReq))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // A PayReq result goes to the view to send to WeChat; any other result is
                        // passed to onLoadFail as an ErrorBean.
                        if (data instanceof PayReq) {
                            mIView.sendWeChatPay((PayReq) data);
                        } else {
                            mIView.onLoadFail((ErrorBean) data);
                        }
                    }
                }));
    }

    @Override
    public void queryResult(String chargeGuid) {
        addSubscription(withLoading(mApiService.queryResult(chargeGuid))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean paid) {
                        // Boolean.TRUE.equals treats null like false, so a missing flag becomes a
                        // local ErrorBean with code -1 rather than a success.
                        if (Boolean.TRUE.equals(paid)) {
                            mIView.onRechargeSuccess();
                        } else {
                            mIView.onLoadFail(new ErrorBean(-1, "充值未完成"));
                        }
                    }
                }));
    }

    /**
     * Shared wrapper: the Observable is widened to Object, and loading is shown on subscribe and
     * hidden on completion or error.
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
        onUnSubscribe();
    }
}
