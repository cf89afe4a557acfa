/*
 * Posts a credit limit request body through LimitApplyApiService and reports to LimitApplyView.
 * The view gets showLoading on subscribe, hideLoading when the call ends, then onSubmitSuccess
 * with the returned id or onLoadFail with the error. The subscription goes to addSubscription so
 * that unBindPresent can end it through onUnSubscribe. setupPresenter, which the members injector
 * runs after construction, registers the presenter with the view.
 */
package com.cyrotec.mutone.limitapply.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.limitapply.api.LimitApplyApiService;

import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Sends the credit limit request that the fragment put together.
 */
public class LimitApplyPresenter extends HttpDelegate implements LimitApplyContract.Presenter {

    private final LimitApplyContract.LimitApplyView mIView;
    private final LimitApplyApiService mApiService;

    @Inject
    public LimitApplyPresenter(@NonNull LimitApplyContract.LimitApplyView view, LimitApplyApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * This is kept out of the constructor so the view only ever sees a fully constructed
     * presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void submitApply(Map<String, Object> body) {
        // The map is sent unchanged as the @Body. hideLoading runs before an error or completion
        // reaches the subscriber, so loading is already hidden when onLoadFail runs; a cancel
        // through unBindPresent skips hideLoading.
        addSubscription(mApiService.submitApply(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String approvalId) {
                        mIView.onSubmitSuccess(approvalId);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
