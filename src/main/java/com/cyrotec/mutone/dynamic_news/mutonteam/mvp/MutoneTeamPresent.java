/*
 * Presents the team news list: it fetches one page through the API service and hands the result or
 * the failure to the view. The constructor keeps the view and service, and member injection then
 * runs setupPresenter so the view holds this presenter. Each load is added to the subscriptions
 * kept by the base class, and unBindPresent passes them to the base onUnSubscribe.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.dynamic_news.mutonteam.api.MutoneTeamApiService;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the team news page by page.
 */
public class MutoneTeamPresent extends HttpDelegate implements MutoneTeamContract.MutoneTeamPresenter {

    private final MutoneTeamContract.MutoneTeamContractView mView;
    private final MutoneTeamApiService mApiService;

    @Inject
    public MutoneTeamPresent(@NonNull MutoneTeamContract.MutoneTeamContractView view, MutoneTeamApiService apiService) {
        this.mView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Called by the members injector after the constructor, so the view receives a presenter that
     * is already fully built.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void loadTeamData(String authorization, int pageIndex, int pageSize) {
        addSubscription(mApiService.getTeamData(authorization, pageIndex, pageSize)
                .compose(SchedulersCompat.<MutoneTeamBean>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the main thread, because the subscribeOn(mainThread) below this
                        // step decides where subscribe-time actions above it run. That is why the
                        // view can be touched here.
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // doOnTerminate fires on completion and on error alike, so the spinner is
                        // hidden either way. It does not fire if the subscription is cancelled
                        // first.
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<MutoneTeamBean>() {
                    @Override
                    public void onError(ErrorBean error) {
                        mView.onLoadFail(error);
                    }

                    @Override
                    public void onData(MutoneTeamBean data) {
                        // data may still carry a null Items list, which the view has to handle.
                        mView.showTeamData(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
