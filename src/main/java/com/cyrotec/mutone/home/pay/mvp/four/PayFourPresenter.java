/*
 * Turns PayApi requests into PayFourView callbacks for the pay tab. Each of its six requests is
 * registered through HttpDelegate's addSubscription, and unBindPresent releases them through
 * onUnSubscribe. queryFourCode, payFourCode and checkBenefitApprove go through withLoading, so the
 * view's loading indicator covers them. The server time, account and menu item loads run without
 * it.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;
import com.cyrotec.mutone.home.func.mvp.auditing.AuditingItemBean;
import com.cyrotec.mutone.home.pay.api.PayApi;
import com.cyrotec.mutone.utils.date.DateFormatUtil;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Presenter of the pay tab. The server time is kept in the shared preferences ("client_time" with
 * the "local_time" elapsed clock it was read at) so the pay code follows the server's clock.
 */
public class PayFourPresenter extends HttpDelegate implements PayFourContract.PayFourPresenterContract {

    private final PayFourContract.PayFourView mIView;
    /**
     * Not null-checked, unlike the view; a null API fails only when a request runs.
     */
    private final PayApi mPayApi;

    @Inject
    public PayFourPresenter(@NonNull PayFourContract.PayFourView view, PayApi payApi) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mPayApi = payApi;
    }

    @Inject
    void setupPresenter() {
        // Run by the members injector after construction, so the view holds this presenter once
        // injection returns.
        mIView.setPresenter(this);
    }

    @Override
    public void loadServerTime() {
        // A failure goes to onCodeGenerateFail, not onLoadFail.
        addSubscription(mPayApi.getServerTime()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<TimeBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onCodeGenerateFail();
                    }

                    @Override
                    public void onData(TimeBean data) {
                        long serverTime = DateFormatUtil.stringToMillis(data.getSystemDateTime());
                        // elapsedRealtime counts from boot and ignores device clock changes, so
                        // the pair gives server time as client_time + (elapsedRealtime() -
                        // local_time): stored 1,000,000 with local_time 5,000, read at 65,000,
                        // gives 1,060,000. A reboot restarts that clock, so a pair saved before
                        // the reboot no longer lines up.
                        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("client_time", serverTime);
                        FTMutoneApplication.getInstance().getSharedPreferencesUtils().put("local_time", SystemClock.elapsedRealtime());
                        mIView.onServerTime(DateFormatUtil.toDate(serverTime));
                    }
                }));
    }

    @Override
    public void loadAccount() {
        // Same endpoint as checkBenefitApprove, but without the loading indicator and with the
        // whole response passed on.
        addSubscription(mPayApi.getAccount()
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<AccountResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(AccountResponseBean data) {
                        mIView.showAccount(data);
                    }
                }));
    }

    @Override
    public void loadAuditingItems(String menuId) {
        // A failure calls nothing on the view, so its items stay as they were.
        addSubscription(mPayApi.getMenuItems(menuId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<AuditingItemBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                    }

                    @Override
                    public void onData(List<AuditingItemBean> data) {
                        mIView.setAuditingItems(data);
                    }
                }));
    }

    @Override
    public void queryFourCode(String code) {
        // Failure shows only the server's message text through showMessage, not onLoadFail.
        addSubscription(withLoading(mPayApi.queryFourCode(code))
                .subscribe(new ResultSubscriber<PayFourBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.showMessage(errorBean.getErrMessage());
                    }

                    @Override
                    public void onData(PayFourBean data) {
                        mIView.startFourCodePay(data);
                    }
                }));
    }

    @Override
    public void payFourCode(int parkId, String code) {
        // The result reaches onPayResult as a plain Object, uninspected here.
        addSubscription(withLoading(mPayApi.payFourCode(parkId, code))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        mIView.onPayResult(data);
                    }
                }));
    }

    /**
     * The meal screen opens once the user has agreed to the meal ticket rules; otherwise the
     * view shows the agreement.
     */
    @Override
    public void checkBenefitApprove() {
        // Reuses loadAccount's request behind the loading indicator and passes on only the
        // isApproveHyRule flag.
        addSubscription(withLoading(mPayApi.getAccount())
                .subscribe(new ResultSubscriber<AccountResponseBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(AccountResponseBean data) {
                        mIView.onApproveResult(data.isApproveHyRule());
                    }
                }));
    }

    /**
     * Adds the IO schedulers and ties the loading indicator to the request: shown on subscribe,
     * hidden when the request ends.
     */
    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the Android main thread: RxJava runs a doOnSubscribe action on
                        // the scheduler of the nearest subscribeOn below it.
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires only on completion or error; if unBindPresent
                        // cancels the request first, hideLoading is not called from here.
                        mIView.hideLoading();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        // Hands the subscriptions registered through addSubscription to HttpDelegate's
        // onUnSubscribe.
        onUnSubscribe();
    }
}
