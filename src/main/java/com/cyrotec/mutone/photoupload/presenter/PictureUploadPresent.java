/*
 * Presenter for the picture upload screen. Once injected it registers itself with the view. submit
 * sends the multipart parts through the API service, shows loading while the request runs and
 * routes the answer to onSubmitSuccess or onLoadFail. Each request's subscription goes to
 * addSubscription from HttpDelegate, and unBindPresent calls onUnSubscribe from the same base.
 */
package com.cyrotec.mutone.photoupload.presenter;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.photoupload.api.PictureUploadApiService;
import com.cyrotec.mutone.photoupload.contract.PictureUploadContract;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.functions.Action0;

/**
 * Sends the pictures that the user took.
 */
public class PictureUploadPresent extends HttpDelegate implements PictureUploadContract.PictureUploadPresenter {

    private final PictureUploadContract.PictureUploadView mIView;
    private final PictureUploadApiService mApiService;

    @Inject
    public PictureUploadPresent(@NonNull PictureUploadContract.PictureUploadView view, PictureUploadApiService apiService) {
        // The view is checked for null at construction; the API service is stored as given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void submit(HashMap<String, RequestBody> parts) {
        // The IO scheduler transform is applied first, then the loading hooks: doOnSubscribe calls
        // showLoading(0) when the request starts, and doOnTerminate hides it after either success
        // or error, though not after an unsubscribe.
        addSubscription(mApiService.submit(parts)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading(0);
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
                    public void onData(String message) {
                        mIView.onSubmitSuccess(message);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
