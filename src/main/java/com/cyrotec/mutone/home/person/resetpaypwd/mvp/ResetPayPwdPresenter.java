/*
 * Sends the reset-pay-password request and reports the outcome to the view. resetPayPwd wraps the
 * API call in withLoading, subscribes, and registers the subscription through addSubscription;
 * unBindPresent later calls onUnSubscribe. A true result calls onResetSuccess, any other result
 * shows a mismatch message, and a failed request goes to onLoadFail. setupPresenter runs after
 * construction through the members injector and binds the view to this presenter.
 */
package com.cyrotec.mutone.home.person.resetpaypwd.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.resetpaypwd.api.ResetPayPwdApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Checks the user's name and identity number before the pay password may be set again.
 */
public class ResetPayPwdPresenter extends HttpDelegate implements ResetPayPwdContract.Presenter {

    private final ResetPayPwdContract.ResetPayPwdIView mIView;
    private final ResetPayPwdApiService mApiService;

    @Inject
    public ResetPayPwdPresenter(@NonNull ResetPayPwdContract.ResetPayPwdIView view, ResetPayPwdApiService apiService) {
        // Only the view is null-checked here; the API service is stored as given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        // This runs only after the constructor has finished, so setPresenter receives a presenter
        // whose fields are already set.
        mIView.setPresenter(this);
    }

    @Override
    public void resetPayPwd(String token, String name, String identity) {
        addSubscription(withLoading(mApiService.resetPayPwd(token, name, identity))
                .subscribe(new ResultSubscriber<Boolean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Boolean data) {
                        // Boolean.TRUE.equals treats a null data value like false, so a missing
                        // result shows the message instead of throwing.
                        if (Boolean.TRUE.equals(data)) {
                            mIView.onResetSuccess();
                        } else {
                            mIView.showMessage("姓名或身份证号不正确");
                        }
                    }
                }));
    }

    /**
     * subscribeOn(mainThread) sits after doOnSubscribe, so showLoading runs on the main thread
     * when subscription starts. doOnTerminate hides the loading on completion and on error, but
     * not when the subscription is cancelled.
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
