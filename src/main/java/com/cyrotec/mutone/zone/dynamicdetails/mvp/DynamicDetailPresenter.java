/*
 * Presenter for the post detail screen. Each load method wraps a DynamicDetailApiService call in
 * the same chain: the view is told loading started, the result or error goes to the view, and
 * loading is ended when the request completes or fails. The two thumbs-up calls skip the loading
 * callbacks and report the post id on success. Every subscription is registered through
 * addSubscription, and unBindPresent hands teardown to HttpDelegate.
 */
package com.cyrotec.mutone.zone.dynamicdetails.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.dynamicdetails.api.DynamicDetailApiService;
import com.cyrotec.mutone.zone.transmit.mvp.DynamicDetialBean;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads one zone post with its lists and sends its thumbs-up.
 */
public class DynamicDetailPresenter extends HttpDelegate implements DynamicDetailContract.Presenter {

    /**
     * The screen's view; all callbacks from every request go to it.
     */
    private final DynamicDetailContract.DynamicDetailView mView;
    private final DynamicDetailApiService mApiService;

    @Inject
    public DynamicDetailPresenter(@NonNull DynamicDetailContract.DynamicDetailView view, DynamicDetailApiService apiService) {
        // The view passes through Preconditions.checkNotNull before being stored; the service is
        // stored as given.
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs after construction through the members injector, so the view gets this presenter before
     * any load method is called.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadDetail(String token, String id) {
        // The request is composed with applyIoSchedulers, and subscribeOn(mainThread) placed after
        // doOnSubscribe makes onLoadStart run on the Android main thread when the subscription
        // starts.
        addSubscription(mApiService.getDetail(token, id)
                .compose(SchedulersCompat.<DynamicDetialBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onLoadStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.finishLoading();
                    }
                })
                .subscribe(new ResultSubscriber<DynamicDetialBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // Failures go to the view's onLoadFail with the ErrorBean, and showDetail
                        // is not called.
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(DynamicDetialBean data) {
                        mView.showDetail(data);
                    }
                }));
    }

    @Override
    public void loadCommentList(String token, String id, String page, String pageSize) {
        // Same chain as loadDetail; page and pageSize are passed through unchanged as strings.
        addSubscription(mApiService.getComments(token, id, page, pageSize)
                .compose(SchedulersCompat.<List<CommentDataBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onLoadStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.finishLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<CommentDataBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<CommentDataBean> data) {
                        mView.showCommentList(data);
                    }
                }));
    }

    @Override
    public void loadForwardList(String token, String id, String page, String pageSize) {
        // Same chain as loadCommentList, with forwards delivered to showForwardList.
        addSubscription(mApiService.getForwards(token, id, page, pageSize)
                .compose(SchedulersCompat.<List<CommentDataBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onLoadStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.finishLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<CommentDataBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<CommentDataBean> data) {
                        mView.showForwardList(data);
                    }
                }));
    }

    @Override
    public void loadThumbUpList(String token, String id, String page, String pageSize) {
        // Same chain as the other lists; results go to showZanList, the view's name for the
        // thumbs-up list.
        addSubscription(mApiService.getThumbUps(token, id, page, pageSize)
                .compose(SchedulersCompat.<List<CommentDataBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onLoadStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.finishLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<CommentDataBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<CommentDataBean> data) {
                        mView.showZanList(data);
                    }
                }));
    }

    @Override
    public void thumbUp(String token, final String id) {
        // No loading callbacks here; the id is final so the success callback can report which post
        // was thumbed up.
        addSubscription(mApiService.thumbUp(token, id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        // The response data is ignored, and success is signalled only through the
                        // id.
                        mView.onThumbUp(id);
                    }
                }));
    }

    @Override
    public void cancelThumbUp(String token, final String id) {
        // Mirrors thumbUp, reporting the id through onThumbCancel on success and errors through
        // onLoadFail.
        addSubscription(mApiService.cancelThumbUp(token, id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onThumbCancel(id);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
