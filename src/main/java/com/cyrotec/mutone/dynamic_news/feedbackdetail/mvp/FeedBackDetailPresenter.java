/*
 * Loads one question's feedback thread and sends replies to it: each call builds an RxJava chain
 * on the API service, runs it through the IO schedulers from SchedulersCompat and registers it
 * through addSubscription, and unBindPresent calls onUnSubscribe when the screen lets go. Results
 * go to the view: a loaded thread to showFeedBackList, the thread returned after a send to
 * showSendSuccess, and any error to onLoadFail.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.dynamic_news.feedbackdetail.api.FeedBackDetailApiService;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the feedback thread of one question and sends replies to it.
 */
public class FeedBackDetailPresenter extends HttpDelegate implements FeedBackContract.FeedBackPresenter {

    private final FeedBackContract.FeedBackDetailIView mView;
    private final FeedBackDetailApiService mApiService;

    @Inject
    public FeedBackDetailPresenter(@NonNull FeedBackContract.FeedBackDetailIView view, FeedBackDetailApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger calls this method after the constructor, so the view receives this presenter only
     * once it is fully built.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadFeedBackList(String authorization, String timestamp, String asiId) {
        addSubscription(mApiService.getFeedBackList(authorization, timestamp, asiId)
                .compose(SchedulersCompat.<List<FeedBackDetailBean>>applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideSending();
                    }
                })
                .subscribe(new ResultSubscriber<List<FeedBackDetailBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<FeedBackDetailBean> data) {
                        mView.showFeedBackList(data);
                    }
                }));
    }

    @Override
    public void sendFeedback(String authorization, String timestamp, String asiId, String lastSugCode, String content) {
        addSubscription(mApiService.sendFeedback(authorization, timestamp, asiId, lastSugCode, content)
                .compose(SchedulersCompat.<List<FeedBackDetailBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showSending();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideSending();
                    }
                })
                .subscribe(new ResultSubscriber<List<FeedBackDetailBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<FeedBackDetailBean> data) {
                        // The list is the whole thread returned by the send, not just the new
                        // reply.
                        mView.showSendSuccess(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
