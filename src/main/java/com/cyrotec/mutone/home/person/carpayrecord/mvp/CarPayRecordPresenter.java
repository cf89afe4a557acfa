/*
 * Loads one page of parking payment records through CarPayRecordApiService and reports the result
 * to the CarPayRecordContract.View. Dagger builds the presenter and then calls setupPresenter, so
 * the view holds this presenter. loadCarPayRecord wraps the request in withLoading, which signals
 * start and end to the view, and registers the subscription with HttpDelegate so that
 * unBindPresent can cancel it.
 */
package com.cyrotec.mutone.home.person.carpayrecord.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.carpayrecord.api.CarPayRecordApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Loads the pages of the parking payment records.
 */
public class CarPayRecordPresenter extends HttpDelegate implements CarPayRecordContract.Presenter {

    private final CarPayRecordContract.View mIView;
    private final CarPayRecordApiService mApiService;

    @Inject
    public CarPayRecordPresenter(@NonNull CarPayRecordContract.View view, CarPayRecordApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        // This runs as an @Inject method after the constructor, so the view receives a presenter
        // whose fields are already set.
        mIView.setPresenter(this);
    }

    @Override
    public void loadCarPayRecord(String pageIndex, String pageSize, String rad, String token) {
        // The arguments are reordered to match the service signature. The subscription is kept
        // through addSubscription so that unBindPresent can drop it.
        addSubscription(withLoading(mApiService.loadCarPayRecord(token, rad, pageIndex, pageSize))
                .subscribe(new ResultSubscriber<CarPayRecordBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(CarPayRecordBean data) {
                        mIView.onSuccess(data);
                    }
                }));
    }

    private Observable<Object> withLoading(Observable<?> observable) {
        // The shared scheduler transformer is applied first. The subscribeOn(mainThread) after
        // doOnSubscribe makes onLoadStart run on the main thread. onComplete comes from
        // doOnTerminate, which fires after both data and error, but not when the subscription is
        // cancelled first.
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.onLoadStart();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.onComplete();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
