/*
 * Requests award data through the API service and hands the results to the view. Each request's
 * subscription is kept with HttpDelegate so that unBindPresent can drop it. The view comes in
 * through the constructor, and setupPresenter, run by member injection after construction,
 * registers this presenter with that view. Both loads show a loading indicator when subscribed,
 * end it on success or error, and send failures to onLoadFail.
 */
package com.cyrotec.mutone.zone.voteaward.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.zone.voteaward.api.VoteAwardApiService;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileBean;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the awards of a zone space and the groups of a multiple-choice award.
 */
public class VoteAwardPresenter extends HttpDelegate implements VoteAwardContract.VoteAwardPresenter {

    private final VoteAwardContract.VoteAwardView mView;
    private final VoteAwardApiService mApiService;

    @Inject
    public VoteAwardPresenter(@NonNull VoteAwardContract.VoteAwardView view, VoteAwardApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Runs only through member injection after the constructor, so the view gets its presenter
     * once this object is fully built.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadAwards(String token, String page, String pageSize, String spaceId, String subjectId) {
        // Registered with HttpDelegate so that unBindPresent can stop the request when the screen
        // goes away.
        addSubscription(mApiService.getAwards(token, page, pageSize, spaceId, subjectId)
                .compose(SchedulersCompat.<List<VoteAwardBean>>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread because of the subscribeOn that follows it in
                        // the chain, so touching the view here is allowed.
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on both completion and error, so the indicator is
                        // cleared either way. It does not fire if the subscription is cancelled
                        // first.
                        mView.finishLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<VoteAwardBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(List<VoteAwardBean> data) {
                        mView.showAwards(data);
                    }
                }));
    }

    @Override
    public void loadAwardDetail(String token, String page, String pageSize, String awardId) {
        addSubscription(mApiService.getAwardDetail(token, page, pageSize, awardId)
                .compose(SchedulersCompat.<CapitalListProtocolCommandsZoo<VoteMultileBean>>applyIoSchedulers())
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
                        mView.finishLoading();
                    }
                })
                .subscribe(new ResultSubscriber<CapitalListProtocolCommandsZoo<VoteMultileBean>>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(CapitalListProtocolCommandsZoo<VoteMultileBean> data) {
                        // A request can succeed at the transport level yet carry a failed flag.
                        // That case becomes an ErrorBean built from the response's result and
                        // message, so the view handles it like any other failure.
                        if (data.isSuccess()) {
                            mView.openMultiVote(data);
                        } else {
                            mView.onLoadFail(new ErrorBean(data.getResult(), data.getMessage()));
                        }
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        // Hands off to HttpDelegate to drop the subscriptions this presenter added through
        // addSubscription.
        onUnSubscribe();
    }
}
