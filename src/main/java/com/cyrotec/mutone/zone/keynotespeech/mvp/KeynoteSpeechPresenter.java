/*
 * Presenter for a subject's page. Each contract method sends one request through
 * KeynoteSpeechApiService and routes the outcome to its view: data goes to a show or success
 * callback, and any failure goes to onLoadFail. Dagger builds it with the view and the service,
 * then calls setupPresenter so the view gets this presenter. Each request's subscription goes to
 * addSubscription from HttpDelegate, and unBindPresent calls onUnSubscribe. Only the post list
 * shows and hides a loading indicator; the other calls update the view only when they finish.
 */
package com.cyrotec.mutone.zone.keynotespeech.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.zone.keynotespeech.api.KeynoteSpeechApiService;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads a subject's page and sends its follow, thumbs-up and delete actions.
 */
public class KeynoteSpeechPresenter extends HttpDelegate implements KeynoteSpeechContract.ContractPresenter {

    /**
     * The view this presenter reports to. It is fixed at construction and shared by every
     * request's callbacks.
     */
    private final KeynoteSpeechContract.KeynoteSpeechView mView;
    private final KeynoteSpeechApiService mApiService;

    @Inject
    public KeynoteSpeechPresenter(@NonNull KeynoteSpeechContract.KeynoteSpeechView view, KeynoteSpeechApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs after the constructor, so mView is already set when the view receives this presenter.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadSubject(String token, String subjectId) {
        // The subject header and the accord list load without a loading indicator, unlike the post
        // list.
        addSubscription(mApiService.getSubject(token, subjectId)
                .compose(SchedulersCompat.<SubjectBean>applyIoSchedulers())
                .subscribe(new ResultSubscriber<SubjectBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(SubjectBean data) {
                        mView.showSubject(data);
                    }
                }));
    }

    @Override
    public void loadAccords(String token, String spaceId, String subjectId) {
        // spaceId comes before subjectId here, in the same order as the parameters of getAccords.
        addSubscription(mApiService.getAccords(token, spaceId, subjectId)
                .compose(SchedulersCompat.<List<AccordBean>>applyIoSchedulers())
                .subscribe(new ResultSubscriber<List<AccordBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<AccordBean> data) {
                        mView.showAccords(data);
                    }
                }));
    }

    @Override
    public void loadDynamicList(String token, String lastId, String spaceId, String subjectId) {
        // lastId is passed to the service unchanged. doOnSubscribe runs on the thread that
        // subscribes, so the subscribeOn(mainThread) after it puts showLoading on the main thread.
        // doOnTerminate hides the indicator after success or error, but not when the subscription
        // is cancelled.
        addSubscription(mApiService.getDynamicList(token, lastId, spaceId, subjectId)
                .compose(SchedulersCompat.<CapitalListProtocolCommandsZoo<DynamicBean>>applyIoSchedulers())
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
                .subscribe(new ResultSubscriber<CapitalListProtocolCommandsZoo<DynamicBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(CapitalListProtocolCommandsZoo<DynamicBean> data) {
                        // The list reply carries its own status. When isSuccess() is false, its
                        // getResult() and getMessage() values are wrapped in an ErrorBean, so the
                        // view handles the reply like any other failure.
                        if (data.isSuccess()) {
                            mView.showDynamicList(data);
                        } else {
                            mView.onLoadFail(new ErrorBean(data.getResult(), data.getMessage()));
                        }
                    }
                }));
    }

    @Override
    public void follow(String token, String subjectId) {
        // The success callbacks for these actions ignore the reply body, so the view learns only
        // that the action went through. Nothing here stops a second follow or unfollow while one
        // is in flight; each call sends its own request.
        addSubscription(mApiService.follow(token, subjectId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onFollowSuccess();
                    }
                }));
    }

    @Override
    public void unfollow(String token, String subjectId) {
        // Same shape as follow, reporting through onUnfollowSuccess.
        addSubscription(mApiService.unfollow(token, subjectId)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onUnfollowSuccess();
                    }
                }));
    }

    @Override
    public void thumbUp(String token, final String id) {
        addSubscription(mApiService.thumbUp(token, id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onThumbUpSuccess(id);
                    }
                }));
    }

    @Override
    public void cancelThumbUp(String token, final String id) {
        addSubscription(mApiService.cancelThumbUp(token, id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onThumbCancelSuccess(id);
                    }
                }));
    }

    @Override
    public void deleteDynamic(String token, final String id) {
        addSubscription(mApiService.deleteDynamic(token, id)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(Object data) {
                        mView.onDynamicDeleted(id);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
