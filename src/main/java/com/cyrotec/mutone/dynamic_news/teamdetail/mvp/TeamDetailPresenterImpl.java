/*
 * Presents the team news detail: it requests one message and reports to the view with the message,
 * an empty state or a failure, together with a completion call. The constructor keeps the view and
 * service, and member injection then runs setupPresenter so the view holds this presenter.
 * unBindPresent passes the kept subscriptions to the base onUnSubscribe.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.dynamic_news.teamdetail.api.TeamDetailApiService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads one team news message.
 */
public class TeamDetailPresenterImpl extends HttpDelegate implements TeamDetailContract.TeamDetailPresenter {

    private final TeamDetailContract.TeamDetailView mView;
    private final TeamDetailApiService mApiService;

    @Inject
    public TeamDetailPresenterImpl(@NonNull TeamDetailContract.TeamDetailView view, TeamDetailApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Called by the members injector after the constructor, so the view receives a fully built
     * presenter.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadTeamDetail(String authorization, String messageId) {
        addSubscription(mApiService.getTeamDetail(authorization, messageId)
                .compose(SchedulersCompat.<TeamDetailBean>applyIoSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on success and on error. On success it comes after showDetail,
                        // because onNext precedes termination. On error it comes before
                        // onLoadFail, because doOnTerminate runs before the error is passed
                        // downstream.
                        mView.onLoadComplete();
                    }
                })
                .subscribe(new ResultSubscriber<TeamDetailBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(TeamDetailBean data) {
                        // A null payload shows the empty state instead of passing null to
                        // showDetail.
                        if (data == null) {
                            mView.onLoadEmpty();
                        } else {
                            mView.showDetail(data);
                        }
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
