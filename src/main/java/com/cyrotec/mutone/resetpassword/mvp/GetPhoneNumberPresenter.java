/*
 * Sends the three requests of resetting a forgotten password to ResetPasswordApiService and
 * reports each outcome to one GetVaiCodeView. Every request goes through withLoading, which shows
 * the view's loading state on subscribe and hides it when the request ends. Each subscription is
 * handed to addSubscription from HttpDelegate, and unBindPresent is the view's way to release
 * them. Dagger builds the presenter from the view and service and then calls setupPresenter, so
 * the view receives the presenter only after construction.
 */
package com.cyrotec.mutone.resetpassword.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.resetpassword.module.ResetPasswordApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * The steps of resetting a forgotten password: find the employee's phone, send it a code, set the new password.
 */
public class GetPhoneNumberPresenter extends HttpDelegate implements ResetPasswordContract.Presenter {

    private final ResetPasswordContract.GetVaiCodeView mIView;
    private final ResetPasswordApiService mApiService;

    @Inject
    public GetPhoneNumberPresenter(@NonNull ResetPasswordContract.GetVaiCodeView view, ResetPasswordApiService apiService) {
        // Only the view goes through Preconditions.checkNotNull; the API service is stored as
        // given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Method injection runs after the constructor (see ResetPasswordPresentMembersInjector), so
     * the view never holds a half-built presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getPhoneNumber(String gradeCode, String companyCode) {
        addSubscription(withLoading(mApiService.getPhoneNumber(gradeCode, companyCode))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // Both callbacks run, and the view's defaults do nothing, so a view reacts
                        // only to the ones it overrides.
                        mIView.onVaiCodeFail(errorBean.getErrMessage());
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.navigateToVaiCode(data);
                    }
                }));
    }

    @Override
    public void getVaiCode(String gradeCode, String companyCode) {
        addSubscription(withLoading(mApiService.sendValidCode(gradeCode, companyCode))
                .subscribe(new ResultSubscriber<VaiCodeBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onSubmitError(errorBean.getErrMessage());
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(VaiCodeBean data) {
                        mIView.startCountDown(data);
                    }
                }));
    }

    @Override
    public void resetPassword(String gradeCode, String vaiCode, String password, String companyCode) {
        // On failure only onLoadFail reaches the view here; onSubmitError is not called, unlike in
        // getVaiCode.
        addSubscription(withLoading(mApiService.resetPassword(gradeCode, vaiCode, password, companyCode))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onResetSuccess(data);
                    }
                }));
    }

    /**
     * doOnSubscribe sits before subscribeOn(mainThread), so showLoading runs on the main thread.
     * doOnTerminate calls hideLoading after onCompleted or onError, but not when the subscription
     * is cancelled first.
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
