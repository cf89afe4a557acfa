/*
 * Requests the user's asset data and feedback list, submits new feedback and confirms all assets.
 * Every call goes through one helper that applies the IO schedulers, toggles the view's loading
 * indicator and registers the subscription with HttpDelegate. Results go to one view callback per
 * action, and any failure goes to onLoadFail.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.assetrecognition.api.AssetRecognitionApiService;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads the user's assets and sends their confirmations and feedback.
 */
public class AssetRecognitionPresenter extends HttpDelegate implements AssetRecognitionContract.AssetRecognitionPresenter {

    private final AssetRecognitionContract.AssetRecognitionView mIView;
    private final AssetRecognitionApiService mApiService;

    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;

    @Inject
    public AssetRecognitionPresenter(@NonNull AssetRecognitionContract.AssetRecognitionView view,
                                     AssetRecognitionApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Injected after construction, so the view only receives the presenter once both final fields
     * are set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    /**
     * Shared by all four actions: showLoading when subscribed, hideLoading when the stream
     * completes or errors. The given subscriber decides which view callback receives the data.
     */
    private <R> void request(Observable<R> observable, ResultSubscriber<?> subscriber) {
        addSubscription(observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    // Also runs on error, so a failed request hides the indicator as well as
                    // reporting onLoadFail.
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(subscriber));
    }

    @Override
    public void loadAssetData() {
        request(mApiService.getAssetData(), new ResultSubscriber<AssetDataResponseBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(AssetDataResponseBean data) {
                mIView.showAssetData(data);
            }
        });
    }

    @Override
    public void getFeedBackList() {
        request(mApiService.getFeedBackList(), new ResultSubscriber<List<AssetFeedBackListResponseBean>>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(List<AssetFeedBackListResponseBean> data) {
                // The view is given a new ArrayList copied from the response rather than the
                // response's own list object.
                mIView.showFeedBackList(new ArrayList<>(data));
            }
        });
    }

    @Override
    public void submitFeedBack(AssetFeedBackRequestBean bean) {
        // as a JSON body
        request(mApiService.submitFeedBack(ParamUtils.buildParam(new Gson().toJson(bean))), new ResultSubscriber<Object>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(Object data) {
                mIView.onFeedBackSubmitted();
            }
        });
    }

    @Override
    public void confirmAllAssets() {
        request(mApiService.confirmAllAssets(), new ResultSubscriber<Object>() {
            @Override
            public void onError(ErrorBean errorBean) {
                mIView.onLoadFail(errorBean);
            }

            @Override
            public void onData(Object data) {
                // The response payload is ignored; success alone tells the view that every asset
                // was confirmed.
                mIView.onAllConfirmed();
            }
        });
    }

    @Override
    public void unBindPresent() {
        // Calls HttpDelegate.onUnSubscribe, the counterpart of the addSubscription calls above;
        // the view's teardown calls this.
        onUnSubscribe();
    }
}
