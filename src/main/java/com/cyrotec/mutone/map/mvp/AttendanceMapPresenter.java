/*
 * Sends one position upload to the server and reports the outcome to the map view. Dagger builds
 * it with the view and the API service, then calls setupPresenter so the view holds this
 * presenter. submit runs the request with a loading state around it, and unBindPresent cancels
 * whatever is still in flight.
 */
package com.cyrotec.mutone.map.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.map.api.AttendanceMapApiService;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Uploads the position the map found.
 */
public class AttendanceMapPresenter extends HttpDelegate implements AttendanceMapContract.AttendanceMapPresenterContract {

    private final AttendanceMapContract.AttendanceMapView mView;
    private final AttendanceMapApiService mApiService;

    @Inject
    public AttendanceMapPresenter(@NonNull AttendanceMapContract.AttendanceMapView view, AttendanceMapApiService apiService) {
        this.mView = view;
        this.mApiService = apiService;
    }

    /**
     * Runs after the constructor through member injection, so the view only receives a fully built
     * presenter.
     */
    @Inject
    void setupPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void submit(String address, String longitude, String latitude, String time, String appName,
                       String deviceId, String version) {
        // addSubscription is what lets unBindPresent cancel the request. Loading is shown when the
        // request is subscribed and hidden when it completes or fails, but not when it is
        // cancelled.
        addSubscription(mApiService.submit(address, longitude, latitude, time, appName, deviceId, version)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mView.sendAddress(data);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
