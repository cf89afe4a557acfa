/*
 * Connects the writing screen to two Retrofit-backed copies of the same API. Image uploads go
 * through the "retrofit2" service and return the image results, while postMessage sends a ready
 * RequestBody with the token through the unqualified one. Each request is registered with
 * HttpDelegate, shows loading on the main thread when it is subscribed, hides loading when it
 * ends, and sends errors to onLoadFail.
 */
package com.cyrotec.mutone.zone.writingmessage.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.writingmessage.api.WritingMessageApiService;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Posts to the zone through the main server and uploads images through the second one.
 */
public class WritingMessagePresenter extends HttpDelegate implements WritingMessageContract.IWritingMessagePresenter {

    private final WritingMessageContract.WritingMessageView mView;
    private final WritingMessageApiService mApiService;
    /**
     * Comes from the "retrofit2" binding and serves only uploadImages.
     */
    private final WritingMessageApiService mApiService2;

    @Inject
    public WritingMessagePresenter(@NonNull WritingMessageContract.WritingMessageView view, WritingMessageApiService apiService, @Named("retrofit2") WritingMessageApiService apiService2) {
        // Only the view is checked for null; both services are stored as the module provided them.
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
        this.mApiService2 = apiService2;
    }

    /**
     * Runs after construction during member injection, so the view gets this presenter only once
     * the object is fully built.
     */
    @Inject
    void setupPresenter() {
        // Dagger calls @Inject methods after the constructor has run, so the view gets the
        // presenter only once it is complete.
        mView.setPresenter(this);
    }

    @Override
    public void uploadImages(Map<String, RequestBody> files) {
        addSubscription(mApiService2.uploadImages(files)
                .compose(SchedulersCompat.<List<ImageResultBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // hideLoading runs on both outcomes, so the indicator does not stay up after a
                    // failed upload.
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<ImageResultBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<ImageResultBean> data) {
                        mView.onImagesUploaded(data);
                    }
                }));
    }

    @Override
    public void postMessage(String token, RequestBody body) {
        // The body arrives already built, and the presenter passes it on with the token unchanged.
        addSubscription(mApiService.postMessage(token, body)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        // The server's string is handed to onSendSuccess as is.
                        mView.onSendSuccess(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Leaves teardown of both kinds of request to HttpDelegate's onUnSubscribe.
        onUnSubscribe();
    }
}
