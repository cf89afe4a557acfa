package com.cyrotec.mutone.apptrip.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.apptrip.api.AppTripApiService;
import com.cyrotec.mutone.apptrip.mvp.bean.AppTripListBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the user's trip requests a page at a time.
 */
public class AppTripListPresenter extends HttpDelegate implements AppTripListContract.AppTripListPresenter {

    private final AppTripListContract.AppTripListIView mIView;
    private final AppTripApiService mApiService;

    @Inject
    public AppTripListPresenter(@NonNull AppTripListContract.AppTripListIView view, AppTripApiService apiService) {
        // Only the view goes through Preconditions.checkNotNull; the API service is stored as
        // given.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Called by the members injector right after construction, so the view receives an already
     * built presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadTripList(int pageIndex, int pageSize) {
        // Registering the subscription lets unBindPresent reach this load later.
        addSubscription(mApiService.getTripList(pageIndex, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.onProgress(0);
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after completion or error, but not when the subscription is
                        // cancelled, so a cancelled load never reports finished.
                        mIView.onLoadFinished();
                    }
                })
                .subscribe(new ResultSubscriber<List<AppTripListBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<AppTripListBean> data) {
                        mIView.onDataLoaded(data);
                    }
                }));
    }

    /**
     * Hands teardown of the loads registered through addSubscription to HttpDelegate's
     * onUnSubscribe.
     */
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
