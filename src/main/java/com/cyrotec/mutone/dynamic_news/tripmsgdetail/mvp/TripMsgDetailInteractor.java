/*
 * Presenter of the trip message detail. Dagger builds it with the view and the API service, then
 * calls setupPresenter so that the view holds this presenter. getTripMsgDetail sends one request
 * and reports loading, failure or the detail bean back to the view. unBindPresent hands off to
 * HttpDelegate's onUnSubscribe.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.api.TripMsgDetailApiService;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Loads the detail of one trip message.
 */
public class TripMsgDetailInteractor extends HttpDelegate implements TripMsgDetailContract.TripMsgDetailPresenter {

    private final TripMsgDetailContract.TripMsgDetailView mIView;
    private final TripMsgDetailApiService mApiService;

    @Inject
    public TripMsgDetailInteractor(@NonNull TripMsgDetailContract.TripMsgDetailView view, TripMsgDetailApiService apiService) {
        // The view is checked for null here, but the API service is not.
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void getTripMsgDetail(String token, String abtCode) {
        // Each call adds another subscription and does not cancel a request that is still running,
        // so two quick calls send two requests.
        addSubscription(mApiService.getTripMsgDetail(token, abtCode)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<TripMsgDetailBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(TripMsgDetailBean data) {
                        mIView.showDetail(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
