/*
 * Connects the meeting-detail screen to its API. Each method takes the token and a params map,
 * starts one request registered with HttpDelegate, and reports either the data or an ErrorBean to
 * the view. Only the detail load and the comment submit wrap the request in showLoading and
 * hideLoading; the comment and upvote lists report completion through onTabLoadDone, and delete
 * and summary-open report only their result. unBindPresent hands teardown to onUnSubscribe.
 */
package com.cyrotec.mutone.zone.MeetingDetails.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.MeetingDetails.api.MeetingDetailApi;

import java.util.HashMap;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads a meeting file with its comments and upvotes, and posts and deletes comments.
 */
public class MeetingDetailPresenter extends HttpDelegate implements MeetingDetailsContract.PresenterContract {

    private final MeetingDetailsContract.DetailView mView;
    private final MeetingDetailApi mApiService;

    @Inject
    public MeetingDetailPresenter(@NonNull MeetingDetailsContract.DetailView view, MeetingDetailApi apiService) {
        // The view must not be null, since every callback goes through it; the API service is
        // stored as given.
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs after construction during member injection, so the view gets this presenter only once
     * the object is fully built.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadDetails(String token, HashMap<String, Object> params) {
        addSubscription(mApiService.getDetails(token, params)
                .compose(SchedulersCompat.<MeetingDetailsBean>applyIoSchedulers())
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
                .subscribe(new ResultSubscriber<MeetingDetailsBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(MeetingDetailsBean data) {
                        mView.showDetails(data);
                    }
                }));
    }

    @Override
    public void loadComments(String token, HashMap<String, Object> params) {
        addSubscription(mApiService.getComments(token, params)
                .compose(SchedulersCompat.<PdfCommentBean>applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.onTabLoadDone(1);
                    }
                })
                .subscribe(new ResultSubscriber<PdfCommentBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(PdfCommentBean data) {
                        mView.showCommentPage(data);
                    }
                }));
    }

    @Override
    public void loadUpVotes(String token, HashMap<String, Object> params, String upVoteType) {
        // The key is written into the caller's map and stays there after the call, so a map reused
        // for another request carries UpVoteType with it.
        params.put("UpVoteType", upVoteType);
        addSubscription(mApiService.getUpVotes(token, params)
                .compose(SchedulersCompat.<PdfCommentBean>applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.onTabLoadDone(0);
                    }
                })
                .subscribe(new ResultSubscriber<PdfCommentBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(PdfCommentBean data) {
                        mView.showUpVotePage(data);
                    }
                }));
    }

    @Override
    public void submitComment(String token, HashMap<String, Object> params) {
        addSubscription(mApiService.submitComment(token, params)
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
                        mView.onCommentSuccess(data);
                    }
                }));
    }

    @Override
    public void deleteComment(String token, HashMap<String, Object> params) {
        // No loading indicator is shown here: only the server's string or the error reaches the
        // view.
        addSubscription(mApiService.deleteComment(token, params)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        mView.onDeleteSuccess(data);
                    }
                }));
    }

    @Override
    public void openMeetingSummary(String token, HashMap<String, Object> params) {
        // Like deleteComment, this shows no loading state, and the server's string goes straight
        // to onOpenSuccess.
        addSubscription(mApiService.openMeetingSummary(token, params)
                .compose(SchedulersCompat.<String>applyIoSchedulers())
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        mView.onOpenSuccess(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Pairs with the addSubscription calls above by leaving their teardown to HttpDelegate's
        // onUnSubscribe.
        onUnSubscribe();
    }
}
