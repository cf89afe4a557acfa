/*
 * Loads the balance detail and pages of trade records for the total balance view, wrapping each
 * request in withProgress so that the view's progress indicator brackets it. The view and the API
 * service arrive through the constructor, and setupPresenter then runs as a second injection step
 * that hands this presenter to the view. Every request is registered with addSubscription, and
 * unBindPresent calls onUnSubscribe from the same HttpDelegate base.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.api.TotalBalanceApiService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the account balances and the trade records of the total balance screen.
 */
public class TotalBalancePresenter extends HttpDelegate implements TotalBalanceContract.TotalBalancePresenter {

    private final TotalBalanceContract.TotalBalanceContractIView mIView;
    private final TotalBalanceApiService mApiService;

    @Inject
    public TotalBalancePresenter(@NonNull TotalBalanceContract.TotalBalanceContractIView view, TotalBalanceApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs after the constructor, as the method-injection step that
     * TotalBalancePresenter_MembersInjector performs, so the view receives a fully built
     * presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void queryBalanceDetail() {
        // The subscriber is typed Object, so onData casts the result; a payload that is not a
        // BalanceDetailResponseBean fails there with a ClassCastException.
        addSubscription(withProgress(mApiService.getBalanceDetail())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mIView.showBalanceDetail((BalanceDetailResponseBean) data);
                    }
                }));
    }

    @Override
    public void queryOrderRecords(int pageIndex, int pageSize) {
        // pageIndex and pageSize go to the service unchanged, and the unchecked cast in onData
        // assumes that the payload is a list of OrderRecordResponseBean.
        addSubscription(withProgress(mApiService.queryOrderRecords(pageIndex, pageSize))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mIView.onLoadFail(error);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onData(Object data) {
                        mIView.showOrderRecords((List<OrderRecordResponseBean>) data);
                    }
                }));
    }

    /**
     * doOnSubscribe sits before subscribeOn(mainThread), so under RxJava 1 showProgress runs on
     * the main thread as the subscription starts. doOnTerminate calls hideProgress after both
     * completion and error, but an unsubscribe before the request ends triggers neither.
     */
    private <T> Observable<T> withProgress(Observable<T> observable) {
        return observable
                .compose(SchedulersCompat.<T>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideProgress();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
