/*
 * Runs the A4 request screen's two network calls. uploadFiles sends the file parts and hands the
 * returned annexes to the view. submitRequest turns the request bean into JSON and hands the
 * returned approval id to the view. Both calls go through progress, which applies the schedulers
 * from SchedulersCompat and brackets the call with showProgress and hideProgress. Each
 * subscription is registered through HttpDelegate's addSubscription, and failures from either call
 * go to the view's onLoadFail.
 */
package com.cyrotec.mutone.aFourRequest.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.aFourRequest.api.AFourRequestApiService;
import com.cyrotec.mutone.aFourRequest.mvp.bean.AFourRequestBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Action0;

/**
 * Uploads the A4 request's files (they come back as its annexes) and files the request with
 * them.
 */
public class AFourRequestPresent extends HttpDelegate implements AFourRequestContract.AFourRequestPresenter {

    private final AFourRequestContract.AFourRequestView mIView;
    private final AFourRequestApiService mApiService;

    @Inject
    public AFourRequestPresent(@NonNull AFourRequestContract.AFourRequestView view, AFourRequestApiService apiService) {
        // A null view is rejected here; the API service is stored without a check.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs through member injection after the constructor, so the view is handed a presenter whose
     * fields are already set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void uploadFiles(AFourRequestBean requestBean, String requestId, Map<String, RequestBody> fileParts) {
        // Progress type 1 makes the view show its uploading state.
        addSubscription(progress(mApiService.uploadFiles(fileParts), 1)
                .subscribe(new ResultSubscriber<List<AFourRequestBean.AnnexListBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<AFourRequestBean.AnnexListBean> annexes) {
                        // The annex list reaches the view exactly as the server answered it.
                        mIView.addAnnexList(annexes);
                    }
                }));
    }

    @Override
    public void submitRequest(final AFourRequestBean requestBean, String requestId, Map<String, RequestBody> fileParts) {
        // A new Gson turns the whole bean into JSON, and ParamUtils.buildParam wraps that JSON as
        // the request body. Progress type 2 shows the submitting state.
        addSubscription(progress(mApiService.submit(ParamUtils.buildParam(new Gson().toJson(requestBean))), 2)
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

    /**
     * Wraps a request so the view shows progress of the given type on subscription and hides it on
     * completion or error. doOnTerminate does not fire when the subscription is cancelled before
     * either of those, so hideProgress is skipped in that case.
     */
    private <R> Observable<Object> progress(Observable<R> request, final int type) {
        return request.compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showProgress(type);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideProgress();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        // Hands the subscriptions registered through addSubscription to HttpDelegate's
        // onUnSubscribe.
        onUnSubscribe();
    }
}
