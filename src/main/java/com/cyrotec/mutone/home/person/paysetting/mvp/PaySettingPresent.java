/*
 * Both requests go through withLoading, so the view shows a loading indicator while each one runs.
 * Results go to the view and failures to onLoadFail. Dagger builds the presenter with the view and
 * the service, then calls setupPresenter, which registers it with the view. Requests are handed to
 * addSubscription, and unBindPresent calls onUnSubscribe, both from HttpDelegate.
 */
package com.cyrotec.mutone.home.person.paysetting.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Reads and saves the pay settings (password-free card pay, automatic recharge and reimbursement).
 */
public class PaySettingPresent extends HttpDelegate implements PaySettingContract.Presenter {

    private final PaySettingContract.PaySettingContractView mIView;
    private final PaySettingApiService mApiService;

    @Inject
    public PaySettingPresent(@NonNull PaySettingContract.PaySettingContractView view, PaySettingApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls this after the constructor, so setPresenter never receives a half-built object.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void requestPayFreeInfo() {
        addSubscription(withLoading(mApiService.getPayFreeInfo())
                .subscribe(new ResultSubscriber<PayFreeBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(PayFreeBean data) {
                        mIView.onFreePayInfo(data);
                    }
                }));
    }

    @Override
    public void savePayFreeInfo(PayFreeBean payFreeBean) {
        // payFreeBean must not be null. Its three flags are sent as separate form fields:
        // isCardPay, isCloseAutoRecharge and isCloseAutoReim.
        addSubscription(withLoading(mApiService.savePayFreeInfo(payFreeBean.getIsCardpay(), payFreeBean.isCloseAutoRecharge(), payFreeBean.isCloseAutoReim()))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        // The server's message text is passed to the view unchanged.
                        mIView.onSettingSaved(data);
                    }
                }));
    }

    /**
     * Adds the threading from SchedulersCompat and the loading indicator to a request. Because
     * subscribeOn(mainThread) follows doOnSubscribe, showLoading runs on the main thread.
     * doOnTerminate hides the indicator after success or error, but not after an early
     * unsubscribe.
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
