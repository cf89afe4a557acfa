/*
 * Drives the approval screen: each public method starts one request through the shared withLoading
 * chain, which shows the loading indicator on subscribe and hides it when the request ends, then
 * reports to the view. Details go to showApproveDetails. The three actions share handle, where
 * only the action string changes, and it picks both the endpoint and the success callback. Every
 * failure goes to onLoadFail. Subscriptions are registered with addSubscription, and each callback
 * first checks that mvpView is not null.
 */
package com.cyrotec.mutone.specialcoupons.approve.mvp;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.v3base.BasePresenter;
import com.cyrotec.mutone.specialcoupons.approve.api.ApproveApiService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads a special coupon application and approves, rejects or revokes it.
 */
public class ApprovePresenter extends BasePresenter<ApproveView> {

    private final ApproveApiService mApiService;

    public ApprovePresenter(ApproveView view) {
        super(view);
        // The service is built from the application's shared Retrofit at construction instead of
        // being injected, so the application's API component has to be ready before a presenter is
        // created.
        mApiService = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit()
                .create(ApproveApiService.class);
    }

    public void getApproveDetails(String authorization, String loginId, String orderCode) {
        addSubscription(withLoading(mApiService.getApproveDetail(authorization, loginId, orderCode))
                .subscribe(new ResultSubscriber<TicketApproveDetailsBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(TicketApproveDetailsBean data) {
                        if (mvpView != null) {
                            mvpView.showApproveDetails(data);
                        }
                    }
                }));
    }

    public void approve(String authorization, String loginId, String orderCode) {
        handle("Approve", authorization, loginId, orderCode);
    }

    public void reject(String authorization, String loginId, String orderCode) {
        handle("Reject", authorization, loginId, orderCode);
    }

    public void revoke(String authorization, String loginId, String orderCode) {
        handle("Revoke", authorization, loginId, orderCode);
    }

    /**
     * The action string is both the URL path segment and the key for the success callback. For
     * example, revoke passes "Revoke", which posts to api/v4/SpecialCard/Revoke; it matches
     * neither "Approve" nor "Reject", so it ends in onRevokeSuccess.
     */
    private void handle(final String action, String authorization, String loginId, String orderCode) {
        addSubscription(withLoading(mApiService.handle(action, authorization, loginId, orderCode))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        if (mvpView != null) {
                            mvpView.onLoadFail(errorBean);
                        }
                    }

                    @Override
                    public void onData(Boolean data) {
                        if (mvpView == null) {
                            return;
                        }
                        // The Boolean in data is not looked at; any successful response counts as
                        // success for the action.
                        if ("Approve".equals(action)) {
                            mvpView.onApproveSuccess();
                        } else if ("Reject".equals(action)) {
                            mvpView.onRejectSuccess();
                        } else {
                            mvpView.onRevokeSuccess();
                        }
                    }
                }));
    }

    /**
     * Placing subscribeOn(mainThread) after doOnSubscribe makes showLoading run on the Android
     * main thread at subscribe time. doOnTerminate calls hideLoading on both completion and error,
     * so every request that ends clears the indicator it raised.
     */
    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                });
    }
}
