/*
 * Loads the payment details behind a no-limit code and sends the payment for the amount the user
 * entered. Both calls go through withLoading, which adds the schedulers and the loading indicator,
 * and then through a ResultSubscriber that forwards data to the view and errors to onLoadFail.
 * Each subscription is handed to addSubscription. The view receives this presenter in
 * setupPresenter, which members injection runs after the constructor.
 */
package com.cyrotec.mutone.qc.no_limit.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the shop of a no-limit code and pays the amount entered for it.
 */
public class NoLimitPresenter extends HttpDelegate implements NoLimitContract.Presenter {

    private final NoLimitContract.NoLimitView mIView;
    private final ScanPayApi mScanPayApi;

    @Inject
    public NoLimitPresenter(@NonNull NoLimitContract.NoLimitView view, ScanPayApi scanPayApi) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mScanPayApi = scanPayApi;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadLimitInfo(String token, String parkId, String costName) {
        // token, parkId and costName reach the API unchanged; the returned LimitBean goes to
        // showLimitInfo.
        addSubscription(withLoading(mScanPayApi.getLimitInfo(token, parkId, costName))
                .subscribe(new ResultSubscriber<LimitBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(LimitBean data) {
                        mIView.showLimitInfo(data);
                    }
                }));
    }

    @Override
    public void payLimit(String token, String parkId, String costName, String payMoney) {
        // payMoney stays the string as entered; the server's Boolean reaches showPaySuccess as it
        // is, so a false answer arrives as data, not as an error.
        addSubscription(withLoading(mScanPayApi.payLimit(token, parkId, costName, payMoney))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        mIView.showPaySuccess(data);
                    }
                }));
    }

    /**
     * Adds applyIoSchedulers, then showLoading on subscribe and hideLoading on completion or
     * error. The subscribeOn(main thread) placed below doOnSubscribe makes showLoading run on the
     * Android main thread, whichever thread subscribes.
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
