/*
 * Fetches one page of vote cases and posts a vote map, both as RxJava requests whose results go
 * back to the view. Each request shows loading when it is subscribed and dismisses it when it
 * ends. Failures reach the view as an ErrorBean through onLoadFail, and data through the view's
 * success callback. Dagger builds the presenter and then calls setupPresenter to hand it to the
 * view. unBindPresent drops the requests kept through addSubscription.
 */
package com.cyrotec.mutone.zone.votecasemultile.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.votecasemultile.api.VoteCaseMultileApiService;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the cases of a multiple-choice award group and posts the votes picked.
 */
public class VoteCaseMultilePresenter extends HttpDelegate implements VoteCaseMultileContract.Presenter {

    /**
     * Both are set once at construction: the view is passed through Preconditions.checkNotNull,
     * and the API service is stored as given.
     */
    private final VoteCaseMultileContract.View2 mView;
    private final VoteCaseMultileApiService mApiService;

    @Inject
    public VoteCaseMultilePresenter(@NonNull VoteCaseMultileContract.View2 view, VoteCaseMultileApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Dagger's members injection calls this right after the constructor, so the view holds its
     * presenter before screen code can ask it for anything.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadVoteCases(String token, String page, String pageSize, String awardId) {
        // The subscription is kept through addSubscription, so unBindPresent can end it with
        // onUnSubscribe; page, pageSize and awardId go to the service as strings, unchanged.
        addSubscription(mApiService.getVoteCases(token, page, pageSize, awardId)
                .compose(SchedulersCompat.<List<VoteMultileCaseBean>>applyIoSchedulers())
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
                        mView.onLoadingDismissed();
                    }
                })
                .subscribe(new ResultSubscriber<List<VoteMultileCaseBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<VoteMultileCaseBean> data) {
                        mView.onDataLoaded(data);
                    }
                }));
    }

    @Override
    public void postVotes(String token, HashMap<String, Object> voteCase) {
        // The map is sent as the JSON that Gson writes for it, typed as UTF-8 JSON; for example, a
        // map with key "a" and value "7" goes out as {"a":"7"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                new Gson().toJson(voteCase));
        addSubscription(mApiService.postVotes(token, body)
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
                        mView.onLoadingDismissed();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(String data) {
                        mView.onVoteSuccess(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
