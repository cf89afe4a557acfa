/*
 * Presenter for the image wall that requests a subject's images for a given pageIndex through
 * ImageWallApiService and reports the result to its view. Dagger builds it with the view and the
 * service, and then calls setupPresenter so that the view gets this presenter back. loadImages
 * shows a loading indicator while the request runs and hides it when the request ends.
 * unBindPresent passes on to HttpDelegate's onUnSubscribe.
 */
package com.cyrotec.mutone.zone.imagewallActivity.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.imagewallActivity.api.ImageWallApiService;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the image wall of a subject.
 */
public class ImageWallPresenter extends HttpDelegate implements ImageWallContract.Presenter {

    private final ImageWallContract.View2 mView;
    private final ImageWallApiService mApiService;

    @Inject
    public ImageWallPresenter(@NonNull ImageWallContract.View2 view, ImageWallApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs after the constructor, so the view receives a presenter whose fields are already
     * assigned.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadImages(String token, String subjectId, String pageIndex) {
        // doOnSubscribe runs on the thread that subscribes, so the subscribeOn(mainThread) placed
        // after it puts showLoading on the Android main thread. doOnTerminate hides the indicator
        // after success or error, but not when the subscription is cancelled.
        addSubscription(mApiService.getImages(token, subjectId, pageIndex)
                .compose(SchedulersCompat.<List<ImageBean>>applyIoSchedulers())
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
                .subscribe(new ResultSubscriber<List<ImageBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<ImageBean> data) {
                        mView.showImages(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
