/*
 * Presenter for the F2 detail screen. It builds its API service from the application's shared
 * Retrofit, and loadDetail sends one request. The loading state, the failure or the detail bean
 * then goes to FtwoDetailsView. Every callback checks mvpView first, so a null view skips the call
 * instead of throwing.
 */
package com.cyrotec.mutone.ftwo.details.mvp;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.ftwo.details.api.FtwoDetailsApiService;

import rx.functions.Action0;

/**
 * Loads one F2 request.
 */
public class FtwoDetailsPresenter extends BasePresenter<FtwoDetailsView> {
    private final FtwoDetailsApiService mApiService;

    public FtwoDetailsPresenter(FtwoDetailsView view) {
        super(view);
        // The service comes from the application instance, not from injection, so the
        // application's API component must exist before this presenter is constructed.
        mApiService = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit()
                .create(FtwoDetailsApiService.class);
    }

    public void loadDetail(String authorization, int applyId) {
        // Each call adds another subscription and does not cancel an earlier request still in
        // flight.
        addSubscription(mApiService.getDetail(authorization, applyId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                })
                .subscribe(new ResultSubscriber<FtwoDetailsBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(FtwoDetailsBean data) {
                        if (mvpView != null) {
                            mvpView.onDetailLoaded(data);
                        }
                    }
                }));
    }
}
