/*
 * Fetches the server's date and time for a ServiceContract view. The constructor receives the view
 * and API, then the @Inject method setupPresenter registers the presenter with the view.
 * getDataTime shows loading, reports a parsed Date or a failure, and stores its subscription with
 * the inherited HttpDelegate; unBindPresent calls the inherited onUnSubscribe.
 */
package com.cyrotec.mutone.socket_pay.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.attendance.mvp.TimeBean;
import com.cyrotec.mutone.socket_pay.api.ServiceTimeApi;
import com.cyrotec.mutone.utils.date.DateFormatUtil;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ServicePresenter extends HttpDelegate implements ServiceContract.Presenter {
    private final ServiceContract.IView mIView;
    private final ServiceTimeApi serviceTimeApi;

    @Inject
    public ServicePresenter(@NonNull ServiceContract.IView mIView, ServiceTimeApi serviceTimeApi) {
        this.mIView = mIView;
        this.serviceTimeApi = serviceTimeApi;
    }

    /**
     * Method injection runs after the constructor, so the view receives the presenter only once
     * both fields are set.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void getDataTime(String type) {
        // Because subscribeOn(mainThread) follows doOnSubscribe, showLoading runs on the Android
        // main thread. doOnTerminate hides the indicator after either success or error.
        Subscription subscription = serviceTimeApi.getServiceTime()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean bean) {
                        mIView.getDataTimeFail();
                    }

                    @Override
                    public void onData(Object o) {
                        // The payload is cast to TimeBean, and its system date-time text is turned
                        // into a Date by DateFormatUtil.
                        TimeBean data = (TimeBean) o;
                        mIView.getDataTimeSuccess(DateFormatUtil.parseDate(data.getSystemDateTime()));
                    }
                });
        addSubscription(subscription);
    }
}
