/*
 * Sends the overtime request form as one multipart call and reports to the view: showSubmitting
 * when the call is subscribed, hideSubmitting when it ends, then onSubmitSuccess with the approval
 * id or onLoadFail with the error. Dagger builds the presenter and then calls setupPresenter to
 * register it with the view.
 */
package com.cyrotec.mutone.overworkapply.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.overworkapply.api.OverWorkApplyApiService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.functions.Action0;

/**
 * Sends the overtime request that the fragment put together.
 */
public class OverWorkApplyPresenter extends HttpDelegate implements OverWorkApplyContract.OverWorkApplyPresenter {

    private final OverWorkApplyContract.OverWorkApplyIView mIView;
    private final OverWorkApplyApiService mApiService;

    @Inject
    public OverWorkApplyPresenter(@NonNull OverWorkApplyContract.OverWorkApplyIView view, OverWorkApplyApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void submit(HashMap<String, Object> params) {
        // The double cast hands the HashMap to Retrofit as the part map without copying; it is
        // unchecked, so every value has to be a RequestBody already, and the compiler no longer
        // checks this.
        addSubscription(mApiService.submit((Map<String, RequestBody>) (Map<String, ?>) params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showSubmitting();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideSubmitting();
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

    /**
     * Drops pending work through the inherited onUnSubscribe; hideSubmitting does not run for a
     * cancelled call, since doOnTerminate fires only on completion or error.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
