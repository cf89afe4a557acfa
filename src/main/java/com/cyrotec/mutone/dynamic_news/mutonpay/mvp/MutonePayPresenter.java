/*
 * Runs the pay-message request for its view and reports the outcome back to it. The view receives
 * this presenter through setupPresenter after construction. Each loadPayList subscription is
 * handed to HttpDelegate's addSubscription, and unBindPresent calls that base class's
 * onUnSubscribe.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.dynamic_news.mutonpay.api.MutonePayApiService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the pay messages page by page.
 */
public class MutonePayPresenter extends HttpDelegate implements MutonePayContract.Presenter {

    private final MutonePayContract.View2 mView;
    private final MutonePayApiService mApiService;

    @Inject
    public MutonePayPresenter(@NonNull MutonePayContract.View2 view, MutonePayApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        // Runs during member injection, after the constructor, so the view gets a presenter whose
        // final fields are already set.
        mView.setPresenter(this);
    }

    @Override
    public void loadPayList(String token, int pageIndex, int pageSize) {
        // pageIndex and pageSize go straight to the request; this presenter keeps no record of the
        // current page.
        addSubscription(mApiService.getPayList(token, pageIndex, pageSize)
                .compose(SchedulersCompat.<MutonePayBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This runs on the Android main thread because the subscribeOn placed just
                        // below this doOnSubscribe governs where it executes.
                        mView.showLoadProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires after both success and error, so the progress
                        // indicator is hidden either way; it does not fire if the subscription is
                        // unsubscribed first.
                        mView.hideLoadProgress();
                    }
                })
                .subscribe(new ResultSubscriber<MutonePayBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // onLoadFail comes from the BaseView side of the contract and receives
                        // ResultSubscriber's ErrorBean.
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(MutonePayBean data) {
                        mView.showPayList(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
