/*
 * Runs the summary screen's three requests and sends their results to its view. The constructor
 * stores the view and MeetingSummaryApi, and injection then calls setupPresenter to hand this
 * presenter to the view. Each request turns an api Observable into a chain that applies
 * SchedulersCompat's transformer and subscribes with a ResultSubscriber. Each subscription is
 * registered through addSubscription; unBindPresent calls onUnSubscribe, and both come from
 * HttpDelegate. Loading and sending wrap their requests in start and end callbacks; marking read
 * has none.
 */
package com.cyrotec.mutone.zone.MeetingSummary.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.MeetingSummary.api.MeetingSummaryApi;

import java.util.HashMap;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the meeting summaries of a space, mails one and marks one read.
 */
public class MeetingSummaryPresenter extends HttpDelegate implements MeetingSummaryContract.MeetingSummaryPresenter {

    private final MeetingSummaryContract.MeetingSummaryView mView;
    private final MeetingSummaryApi mApiService;

    @Inject
    public MeetingSummaryPresenter(@NonNull MeetingSummaryContract.MeetingSummaryView view, MeetingSummaryApi apiService) {
        // Only the view goes through the app's Preconditions.checkNotNull; apiService is kept as
        // given.
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Method injection runs after the constructor, so setPresenter sees a presenter whose fields
     * are already assigned.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void getMeetingSummary(String token, HashMap<String, Object> params) {
        // subscribeOn with the main thread sits after doOnSubscribe, so in RxJava 1 showLoading
        // runs on the main thread when the subscription starts.
        addSubscription(mApiService.getMeetingSummary(token, params)
                .compose(SchedulersCompat.<MeetingSummaryBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // doOnTerminate fires on completion or error but not on unsubscribe, so
                    // cancelling mid-request leaves hideLoading uncalled.
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<MeetingSummaryBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(MeetingSummaryBean data) {
                        mView.onSummaryLoaded(data);
                    }
                }));
    }

    @Override
    public void sendEmail(String token, HashMap<String, Object> params) {
        // Uses its own progress pair, showSendingProgress and dismissSendingProgress, so a send
        // does not touch the loading indicator; failures still go to onLoadFail.
        addSubscription(mApiService.sendEmail(token, params)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showSendingProgress();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.dismissSendingProgress();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        mView.onEmailSent(data);
                    }
                }));
    }

    @Override
    public void readMeetingSummary(String token, HashMap<String, Object> params) {
        // No start, end or main-thread subscribeOn steps here, so the view sees no progress and
        // subscription happens on whatever threads the compose step chooses.
        addSubscription(mApiService.readMeetingSummary(token, params)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // A failed read is reported through the same onLoadFail as a failed load.
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        mView.onRead(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
