/*
 * Loads pages of recharge records and pushes them to the view. Dagger first calls the constructor,
 * then runs the @Inject method setupPresenter through the members injector, and only then does the
 * view hold this presenter. Each load shows and hides the loading indicator around one request.
 * unBindPresent cancels the requests that are still running.
 */
package com.cyrotec.mutone.recharge.record.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.recharge.record.api.RechargeRecordApiService;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the pages of the recharge records.
 */
public class RechargeRecordPresenter extends HttpDelegate implements RechargeRecordContract.RechargeRecordPresenter {

    private final RechargeRecordContract.RechargeRecordView mIView;
    private final RechargeRecordApiService mApiService;

    @Inject
    public RechargeRecordPresenter(@NonNull RechargeRecordContract.RechargeRecordView view, RechargeRecordApiService apiService) {
        // A null view fails here at construction, while a null apiService is stored and fails only
        // on the first load.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadRecords(String token, String rad, String type, String startTime, String endTime, int pageIndex, int pageSize) {
        addSubscription(mApiService.loadRecords(token, rad, type, startTime, endTime, pageIndex, pageSize)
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
                        // Runs on completion or error, but not when unBindPresent cancels the
                        // request.
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<RechargeRecordBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<RechargeRecordBean> data) {
                        // The list is passed on exactly as delivered. Whether a page replaces or
                        // extends the shown list is left to the view.
                        mIView.showRecords(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Calls onUnSubscribe from HttpDelegate for the subscriptions collected by
        // addSubscription.
        onUnSubscribe();
    }
}
