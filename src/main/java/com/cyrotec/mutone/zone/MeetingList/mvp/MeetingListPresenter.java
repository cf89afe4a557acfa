/*
 * Runs the meeting-files screen's three network requests and reports their results to its view.
 * Construction stores the view and MeetingListApi; injection then calls setupPresenter, which
 * hands this presenter to the view. Each request builds an RxJava chain from the api call and
 * wraps it with start and end callbacks for the view. It subscribes with a ResultSubscriber that
 * turns success into a view callback and failure into onLoadFail, and registers the subscription
 * through addSubscription. unBindPresent calls onUnSubscribe; both come from HttpDelegate.
 */
package com.cyrotec.mutone.zone.MeetingList.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.MeetingList.api.MeetingListApi;

import java.util.HashMap;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads a meeting's files, mails one to the user and switches its push to everyone.
 */
public class MeetingListPresenter extends HttpDelegate implements MeetingListContract.Presenter {

    private final MeetingListContract.View mView;
    private final MeetingListApi mApiService;

    @Inject
    public MeetingListPresenter(@NonNull MeetingListContract.View view, MeetingListApi apiService) {
        // The view passes through the app's Preconditions.checkNotNull, while apiService is stored
        // unchecked.
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs as a method injection after the constructor, so the view receives the presenter only
     * once both fields are set.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadMeetingList(String token, HashMap<String, Object> params) {
        // SchedulersCompat's transformer is applied first. The later subscribeOn on the main
        // thread makes the doOnSubscribe action, and so onLoadStart, run on the main thread,
        // because in RxJava 1 the nearest downstream subscribeOn decides where that action runs.
        addSubscription(mApiService.getMeetingList(token, params)
                .compose(SchedulersCompat.<MeetingListBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onLoadStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // Fires on completion and on error but not on unsubscribe, so cancelling
                    // through unBindPresent mid-request leaves onLoadEnd uncalled.
                    @Override
                    public void call() {
                        mView.onLoadEnd();
                    }
                })
                .subscribe(new ResultSubscriber<MeetingListBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // Failures of the list request go to the view's onLoadFail; there is no
                        // list-specific failure callback.
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(MeetingListBean data) {
                        mView.onLoadSuccess(data);
                    }
                }));
    }

    @Override
    public void sendEmail(String token, HashMap<String, Object> params) {
        // Same chain shape as loadMeetingList, with the send start and end callbacks around the
        // request; failures reuse onLoadFail, the callback a failed list load also uses.
        addSubscription(mApiService.sendEmail(token, params)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onSendEmailStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.onSendEmailEnd();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        mView.onSendEmailSuccess(data);
                    }
                }));
    }

    @Override
    public void switchPushStatus(String token, HashMap<String, Object> params) {
        addSubscription(mApiService.switchPushStatus(token, params)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.onOperationStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.onOperationEnd();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        // A failed push is reported twice: first onPushFail with the error's
                        // message text, then onLoadFail with the whole error.
                        mView.onPushFail(error.getErrMessage());
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        mView.onPushSuccess(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
