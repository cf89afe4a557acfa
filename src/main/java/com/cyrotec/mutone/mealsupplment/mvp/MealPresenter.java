/*
 * Carries out the server calls of one meal supplement list and reports each result to its view.
 * Every request passes through withLoading and is registered with addSubscription, so the view
 * shows loading while it runs and unBindPresent can cancel it. A settlement is one submit. An
 * online repayment is createPayOrder, then for WeChat requestWeChatPay to get the PayReq the view
 * sends, and finally repayAfterPayment, which checks that the charge was paid and only then calls
 * submit.
 */
package com.cyrotec.mutone.mealsupplment.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.BalanceDetailResponseBean;
import com.cyrotec.mutone.mealsupplment.api.MealApiService;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeOrderBean;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.cyrotec.mutone.thirdpayment.weixin.WeiXinPrepay;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelpay.PayReq;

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
 * Presenter of one meal supplement list (canteen or store).
 */
public class MealPresenter extends HttpDelegate implements MealContract.MCPresenter {

    private final MealContract.MCIView mIView;
    private final MealApiService mMealApiService;
    private final ThirdPaymentApiService mThirdApiService;
    private final RechargeApiService mRechargeApiService;
    /**
     * These three are injected once and reused by each requestWeChatPay call.
     */
    private final RequestWeiXinBean mRequestWeiXinBean;
    private final Persister mPersister;
    private final PayReq mPayReq;

    @Inject
    public MealPresenter(@NonNull MealContract.MCIView view, MealApiService mealApiService,
                         ThirdPaymentApiService thirdApiService, RechargeApiService rechargeApiService,
                         RequestWeiXinBean requestWeiXinBean, Persister persister, PayReq payReq) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mMealApiService = mealApiService;
        this.mThirdApiService = thirdApiService;
        this.mRechargeApiService = rechargeApiService;
        this.mRequestWeiXinBean = requestWeiXinBean;
        this.mPersister = persister;
        this.mPayReq = payReq;
    }

    /**
     * Run by member injection after construction, so the view receives the presenter only once it
     * is fully built.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadDiningList(int pageIndex, int pageSize) {
        // Page numbers travel as strings; both lists share showList and differ only in endpoint.
        showList(mMealApiService.getWipedList(String.valueOf(pageIndex), String.valueOf(pageSize)), pageIndex);
    }

    @Override
    public void loadShopList(int pageIndex, int pageSize) {
        showList(mMealApiService.getShopList(String.valueOf(pageIndex), String.valueOf(pageSize)), pageIndex);
    }

    /**
     * A null payload becomes an empty list, so the view can clear its rows and show its empty
     * state without a null check; pageIndex is passed through unchanged.
     */
    private void showList(Observable<?> request, final int pageIndex) {
        addSubscription(withLoading(request)
                .subscribe(new ResultSubscriber<List<MealListResponseBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<MealListResponseBean> data) {
                        mIView.showList(data == null ? new ArrayList<MealListResponseBean>() : data, pageIndex);
                    }
                }));
    }

    @Override
    public void getAccount() {
        addSubscription(withLoading(mMealApiService.getBalanceDetail())
                .subscribe(new ResultSubscriber<BalanceDetailResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(BalanceDetailResponseBean data) {
                        mIView.returnAccount(data);
                    }
                }));
    }

    /**
     * Each item becomes one trade of its trade number and ticket money, all under a single
     * costKind; e.g. two checked rows of 12.5 and 7.5 make a trade list of two entries. An empty
     * list still posts a request with no trades.
     */
    @Override
    public void submit(int costKind, List<MealListResponseBean> items) {
        RepaymentRequestBean request = new RepaymentRequestBean();
        request.setCostKind(costKind);
        List<RepaymentRequestBean.TradeEntity> trades = new ArrayList<>();
        for (MealListResponseBean item : items) {
            RepaymentRequestBean.TradeEntity trade = new RepaymentRequestBean.TradeEntity();
            trade.setTradeNo(item.getTradeNo());
            trade.setTradeAmount(item.getTicketMoney());
            trades.add(trade);
        }
        request.setTradeList(trades);
        // Gson serialises the whole request bean into a UTF-8 JSON body; the header argument names
        // the JSON content type as well.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(request));
        addSubscription(withLoading(mMealApiService.postRepayOrWipeOut("application/json", body))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The response body is ignored; any data counts as success.
                        mIView.onSubmitSuccess();
                    }
                }));
    }

    @Override
    public void createPayOrder(String money, String payType) {
        // The third argument is always "repay" here; the view receives the created order and goes
        // on to the chosen provider.
        addSubscription(withLoading(mRechargeApiService.createOrder(money, payType, "repay"))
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
        // The order's charge guid, its charge URL and the amount fill the shared WeChat request
        // bean before the prepay request is sent.
        WeiXinPrepay.fillOrder(mRequestWeiXinBean, "餐补还款", "餐券消费还款", order.getChargeGuid(), order.getChargeUrl(), money);
        addSubscription(withLoading(WeiXinPrepay.request(mThirdApiService, mPersister, mRequestWeiXinBean, mPayReq))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The prepay result arrives as data of either kind: a PayReq goes to the
                        // view for sending, and anything else is passed on as an ErrorBean.
                        if (data instanceof PayReq) {
                            mIView.sendWeChatPay((PayReq) data);
                        } else {
                            mIView.onLoadFail((ErrorBean) data);
                        }
                    }
                }));
    }

    @Override
    public void repayAfterPayment(String chargeGuid, final List<MealListResponseBean> items) {
        addSubscription(withLoading(mRechargeApiService.queryResult(chargeGuid))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean paid) {
                        // Boolean.TRUE.equals treats null as not paid. Only a confirmed charge
                        // leads to a balance repayment of the same items; otherwise the view gets
                        // a fixed error with code -1.
                        if (Boolean.TRUE.equals(paid)) {
                            submit(MealContract.COST_KIND_REPAY, items);
                        } else {
                            mIView.onLoadFail(new ErrorBean(-1, "支付未完成"));
                        }
                    }
                }));
    }

    /**
     * showLoading runs on subscription, and hideLoading runs on completion or error but not when
     * unBindPresent cancels. subscribeOn sits below doOnSubscribe, so showLoading runs on the
     * Android main thread, because subscribeOn moves the subscription of the operators above it.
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
