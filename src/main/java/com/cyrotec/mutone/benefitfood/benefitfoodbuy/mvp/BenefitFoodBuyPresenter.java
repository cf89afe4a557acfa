/*
 * Drives the meal ticket purchase screen: checkBalance reads the account and reports its
 * rule-approval flag to the view, and requestPayment creates a purchase order and hands the
 * response, with the chosen pay type, back to the view. Both calls register their subscription
 * through addSubscription from HttpDelegate, and unBindPresent drops them with onUnSubscribe, so
 * the view must call it when it goes away. The constructor stores the injected collaborators;
 * setupPresenter, run by injection after construction, links the view back to this presenter.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.api.BenefitFoodBuyApi;
import com.cyrotec.mutone.home.pay.mvp.four.AccountResponseBean;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeResponseBean;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.simpleframework.xml.core.Persister;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the meal ticket purchase screen.
 */
public class BenefitFoodBuyPresenter extends HttpDelegate implements BenefitFoodBuyContract.BuyPresenter {

    private final BenefitFoodBuyContract.BuyView mIView;
    private final BenefitFoodBuyApi mApiService;
    private final ThirdPaymentApiService mThirdApiService;
    private final RequestWeiXinBean mRequestWeiXinBean;
    private final Persister mPersister;
    private final PayReq mPayReq;

    @Inject
    public BenefitFoodBuyPresenter(@NonNull BenefitFoodBuyContract.BuyView view, BenefitFoodBuyApi apiService,
                                   ThirdPaymentApiService thirdApiService, RequestWeiXinBean requestWeiXinBean,
                                   Persister persister, PayReq payReq) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
        this.mThirdApiService = thirdApiService;
        this.mRequestWeiXinBean = requestWeiXinBean;
        this.mPersister = persister;
        this.mPayReq = payReq;
    }

    /**
     * Called by the members injector right after the constructor, so the view gets its presenter
     * only once both are built.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void checkBalance() {
        addSubscription(mApiService.getAccount()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<AccountResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(AccountResponseBean data) {
                        // The boolean sent to onBalanceChecked is the account's isApproveHyRule
                        // flag, not an amount of money.
                        mIView.onBalanceChecked(data.isApproveHyRule());
                    }
                }));
    }

    @Override
    public void requestPayment(double money, final int payType) {
        addSubscription(mApiService.createBuyOrder(money, payType)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<RechargeResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Only the error path calls hideLoading here; after a success the loading
                        // state is left to the view.
                        mIView.hideLoading();
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(RechargeResponseBean data) {
                        mIView.onRechargeResponse(data, payType);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
