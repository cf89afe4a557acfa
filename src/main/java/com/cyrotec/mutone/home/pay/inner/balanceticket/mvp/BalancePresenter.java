/*
 * Fetches balance and consumption records through BalanceApiService and hands the results to the
 * view. Each fetch builds an Rx chain that shows loading on subscription and hides it when the
 * stream ends either way. The chain routes data to a success callback and routes errors to
 * onLoadFail. Each subscription is registered with addSubscription so that unBindPresent can end
 * it through onUnSubscribe. After construction, setupPresenter must register this presenter on the
 * view.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket.mvp;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.cyrotec.mutone.home.pay.inner.balanceticket.api.BalanceApiService;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class BalancePresenter extends HttpDelegate implements BalanceContract.Presenter {
    private final BalanceApiService mApiService;
    private final BalanceContract.IView mIView;

    @Inject
    public BalancePresenter(BalanceContract.IView iView, BalanceApiService apiService) {
        mApiService = apiService;
        mIView = iView;
    }

    /**
     * Runs after the constructor during injection and registers this presenter on the view. A
     * presenter built without the injector leaves the view unlinked.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }
    /**
     * Delegates to the inherited onUnSubscribe, the counterpart of the addSubscription call made
     * by both fetches.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
    @Override
    public void getBalance(int fromid, int parm, int searchType) {
        Subscription subscription = mApiService.getBalanceRecord(fromid, parm, searchType)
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
                })
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object response) {
                        mIView.getBalanceSuccess((ArrayList<OrderRecordResponseBean>) response);
                    }
                });
        addSubscription(subscription);
    }
    @Override
    public void getDinner(int fromid, int parm) {
        Subscription subscription = mApiService.getDinnerRecord(fromid, parm)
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
                })
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object response) {
                        mIView.getDinnerSuccess((ArrayList<OrderRecordResponseBean>) response);
                    }
                });
        addSubscription(subscription);
    }
}
