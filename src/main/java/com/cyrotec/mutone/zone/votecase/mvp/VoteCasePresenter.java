/*
 * Loads a page of an award's cases through the API service and reports them to the view. The
 * subscription is kept with HttpDelegate so that unBindPresent can drop it. setupPresenter, run by
 * member injection after the constructor, registers this presenter with the view. No loading hook
 * is called when the request starts; the view is told only when the request ends.
 */
package com.cyrotec.mutone.zone.votecase.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.zone.votecase.api.VoteCaseApiService;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the cases of a single-choice award.
 */
public class VoteCasePresenter extends HttpDelegate implements VoteCaseContract.VoteCasePresenter {

    private final VoteCaseContract.VoteCaseView mView;
    private final VoteCaseApiService mApiService;

    @Inject
    public VoteCasePresenter(@NonNull VoteCaseContract.VoteCaseView view, VoteCaseApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Reached only through member injection, after the constructor has set mView.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadVoteCases(String token, String pageNo, String pageSize, String awardId) {
        addSubscription(mApiService.getVoteCases(token, pageNo, pageSize, awardId)
                .compose(SchedulersCompat.<List<VoteCaseBean>>applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after both success and error, so both calls happen whatever the
                        // outcome. They are skipped if the subscription is cancelled first.
                        mView.hideLoading();
                        mView.onLoadComplete();
                    }
                })
                .subscribe(new ResultSubscriber<List<VoteCaseBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<VoteCaseBean> data) {
                        mView.showVoteCases(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
