/*
 * Each method starts one request, registers it through addSubscription and hands the result or the
 * error to the view; every error goes to onLoadFail. Leave types, the check and both submits go
 * through request(), which brackets them with a loading state. The month total and the deduction
 * load without that loading state.
 */
package com.cyrotec.mutone.appleave.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.cyrotec.mutone.appleave.api.AppleaveApiService;
import com.cyrotec.mutone.appleave.mvp.bean.AppleaveBean;
import com.cyrotec.mutone.appleave.mvp.bean.TotalTimeResponse;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Action0;

/**
 * Loads what the leave form shows (types, the month's leave, the performance deduction), checks
 * the period and sends the request.
 */
public class AppleavePresent extends HttpDelegate implements AppleaveContract.LeavePresenter {

    private final AppleaveContract.LeaveView mIView;
    private final AppleaveApiService mApiService;

    @Inject
    public AppleavePresent(@NonNull AppleaveContract.LeaveView view, AppleaveApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Called by the members injector right after construction, so the view holds this presenter
     * before any load.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadLeaveTypes() {
        // Type 1 is the loading state; the submits use 2.
        request(mApiService.getLeaveTypes(), 1, new ResultSubscriber<AppleaveBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(AppleaveBean data) {
                mIView.showLeaveTypes(data.getLeaveStatisticModel());
            }
        });
    }

    @Override
    public void loadTotalTime(String startTime) {
        // Unlike the calls through request(), this one shows no loading state and so needs no
        // hideLoading.
        addSubscription(mApiService.getTotalTime(startTime)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<TotalTimeResponse>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(TotalTimeResponse data) {
                        mIView.showTotalTime(data);
                    }
                }));
    }

    @Override
    public void loadPerformance(String days) {
        addSubscription(mApiService.getPerformance(days)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new ResultSubscriber<Double>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Double performance) {
                        // The Double unboxes into showPerformance's double parameter, so a null
                        // value would throw NullPointerException here.
                        mIView.showPerformance(performance);
                    }
                }));
    }

    @Override
    public void checkLeave(String loginId, String startTime, String endTime) {
        request(mApiService.checkLeave(loginId, startTime, endTime), 1, new ResultSubscriber<String>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(String message) {
                // TextUtils.isEmpty is true for both null and "", so either one goes to
                // onConfirmSubmit. Any non-empty message, even a single space, goes to
                // showConfirmDialog.
                if (TextUtils.isEmpty(message)) {
                    mIView.onConfirmSubmit(message);
                } else {
                    mIView.showConfirmDialog(message);
                }
            }
        });
    }

    @Override
    public void submitLeave(Map<String, Object> params) {
        // The params map is sent as the @Body, so how it is serialised depends on Retrofit's
        // converter.
        request(mApiService.submit(params), 2, submitted());
    }

    @Override
    public void submitLeaveWithFiles(Map<String, Object> params, Map<String, RequestBody> files) {
        // LinkedHashMap keeps the JSON "data" part first, ahead of the file parts in the order
        // that files yields them.
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        // The params are serialised with Gson into one application/json part, rather than one part
        // per field.
        parts.put("data", RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params)));
        // These are added after "data", so a file entry keyed "data" would replace the JSON part.
        parts.putAll(files);
        request(mApiService.submitWithFiles(parts), 2, submitted());
    }

    /**
     * Result handling shared by both submits; a new subscriber is built for each request.
     */
    private ResultSubscriber<String> submitted() {
        return new ResultSubscriber<String>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(String approvalId) {
                mIView.onSubmitSuccess(approvalId);
            }
        };
    }

    /**
     * Runs a request through the io schedulers. It shows the loading state of the given type when
     * the request is subscribed and hides it on success or error. Cancellation through
     * unBindPresent skips hideLoading.
     */
    private <R> void request(Observable<R> request, final int loadingType, ResultSubscriber<?> subscriber) {
        addSubscription(request
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading(loadingType);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(subscriber));
    }

    /**
     * Delegates to HttpDelegate.onUnSubscribe, the counterpart of addSubscription.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
