/*
 * Fetches the trip paths for one city type and page, and the city types for a dictionary type,
 * then reports each result or failure to TripPathView. Both loads pass their API call and a
 * ResultSubscriber to request, which shows and hides loading around the call and hands the
 * subscription to addSubscription. unBindPresent ends the held subscriptions through
 * onUnSubscribe. Dagger runs setupPresenter after the constructor, and that call registers the
 * presenter with the view.
 */
package com.cyrotec.mutone.knowledge.trippath.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.knowledge.trippath.api.TripPathApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;

/**
 * Loads the trip paths and the city types.
 */
public class TripPathPresenter extends HttpDelegate implements TripPathContract.TripPathPresenter {

    private final TripPathContract.TripPathView view;
    private final TripPathApiService apiService;

    /**
     * The constructor only stores its collaborators and does not tell the view about this
     * presenter, so `this` is never handed out before construction ends.
     */
    @Inject
    public TripPathPresenter(@NonNull TripPathContract.TripPathView view, TripPathApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * TripPathPresenter_MembersInjector runs this right after the constructor, so the view
     * receives a fully built presenter.
     */
    @Inject
    void setupPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadTripPath(String token, String timestamp, int cityType, int pageIndex, int pageSize) {
        request(apiService.getTripPaths(token, timestamp, cityType, pageIndex, pageSize), new ResultSubscriber<TripPathBean>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(TripPathBean data) {
                // A null body becomes an empty TripPathBean, so showTripPath never receives null.
                view.showTripPath(data == null ? new TripPathBean() : data);
            }
        });
    }

    @Override
    public void loadCityTypes(String token, String timestamp, String dicType) {
        request(apiService.getCityTypes(token, timestamp, dicType), new ResultSubscriber<List<CityTypeBean>>() {
            @Override
            public void onError(ErrorBean errorBean) {
                view.onLoadFail(errorBean);
            }

            @Override
            public void onData(List<CityTypeBean> data) {
                // A null body becomes an empty list, so showCityTypes can iterate without a null
                // check.
                view.showCityTypes(data == null ? new ArrayList<CityTypeBean>() : data);
            }
        });
    }

    private <T> void request(Observable<?> observable, ResultSubscriber<T> subscriber) {
        // doOnSubscribe shows loading when the request starts. doOnTerminate hides it after
        // completion or an error, before onError reaches the subscriber, but it is skipped if
        // unBindPresent cancels the subscription first.
        addSubscription(observable
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        view.hideLoading();
                    }
                })
                .subscribe(subscriber));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
