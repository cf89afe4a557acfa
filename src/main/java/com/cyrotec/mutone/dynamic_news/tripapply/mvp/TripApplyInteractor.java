/*
 * Presents the trip messages list: it fetches one page through the API service, shows and hides
 * loading around the request, and hands the list or the failure to the view. The constructor keeps
 * the view and service, and member injection then runs setupPresenter. Each load is added to the
 * base class subscriptions, and unBindPresent passes them to onUnSubscribe.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.dynamic_news.tripapply.api.TripApplyApiService;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the trip messages a page at a time.
 */
public class TripApplyInteractor extends HttpDelegate implements TripApplyContract.TripApplyPresenter {

    private final TripApplyContract.TripApplyView mIView;
    private final TripApplyApiService mApiService;

    @Inject
    public TripApplyInteractor(@NonNull TripApplyContract.TripApplyView view, TripApplyApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    /**
     * Called by the members injector after the constructor, so the view gets a fully built
     * presenter.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void loadTripApplyList(String token, int pageNumber, int pageSize) {
        addSubscription(mApiService.getTripApplyList(token, pageNumber, pageSize)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Runs on the thread that called loadTripApplyList, because no subscribeOn
                        // follows this step. Calling the load from the UI thread keeps this view
                        // access on it.
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs on both success and error, so loading is always hidden once the
                        // request ends. A cancelled subscription skips it.
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<List<TripApplyBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(List<TripApplyBean> data) {
                        // The list is passed on as received, with no null or empty check. The view
                        // has to cope with both.
                        mIView.showTripApplyList(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
