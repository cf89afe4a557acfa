/*
 * The constructor takes the view and the API service. After field injection, setupPresenter
 * registers this presenter with the view, and from then on the view can call submitFeedback. Each
 * request runs on the IO schedulers and is kept with addSubscription, so unBindPresent can cancel
 * it when the screen goes away. Results go back to the view as loading changes, onLoadFail or
 * onSubmitSuccess.
 */
package com.cyrotec.mutone.assetsfeedback.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.assetsfeedback.api.AssetsFeedbackApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Sends the feedback text that the user wrote about their assets.
 */
public class AssetsFeedbackPresent extends HttpDelegate implements AssetsFeedbackContract.Presenter {

    private final AssetsFeedbackContract.View2 mIView;
    private final AssetsFeedbackApiService mApiService;

    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;

    @Inject
    public AssetsFeedbackPresent(@NonNull AssetsFeedbackContract.View2 view, AssetsFeedbackApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs after the constructor, called by the members injector; the view has no presenter until
     * this runs.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void submitFeedback(String text) {
        // The token is read from FTMutoneApplication at the moment of each call, not at
        // construction.
        addSubscription(mApiService.submitFeedback(FTMutoneApplication.getNewToken(), text)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    // Fires on completion and on error alike, so the loading state shown at
                    // subscription is hidden either way.
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        // The returned data is ignored; the view always gets the same fixed
                        // message.
                        mIView.onSubmitSuccess("反馈提交成功");
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
