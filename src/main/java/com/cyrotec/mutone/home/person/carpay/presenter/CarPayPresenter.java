package com.cyrotec.mutone.home.person.carpay.presenter;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.carpay.api.CarPayApiService;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Pays a parking renewal from the park account, after the pay password when the amount is over the password-free limit.
 */
public class CarPayPresenter extends HttpDelegate implements CarPayContract.CarPayContractPresenter {

    private final CarPayContract.CarPayContractView mIView;
    private final CarPayApiService mApiService;

    @Inject
    public CarPayPresenter(@NonNull CarPayContract.CarPayContractView view, CarPayApiService apiService) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mApiService = apiService;
    }

    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void payCar(String contentType, String token, String rad, String plateNumber, String payMoney, String date, String count) {
        addSubscription(withLoading(mApiService.payCar(contentType, token, rad, plateNumber, payMoney, date, count))
                .subscribe(new ResultSubscriber<String>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(String data) {
                        mIView.onPaySuccess(data);
                    }
                }));
    }

    @Override
    public void checkPayPassword(String contentType, String type, String orderId, String payPassword, String rad, String token) {
        addSubscription(withLoading(mApiService.checkPayPassword(contentType, type, orderId, payPassword, rad, token))
                .subscribe(new ResultSubscriber<Integer>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Integer data) {
                        mIView.onPasswordChecked(data);
                    }
                }));
    }

    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mIView.showWaitDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mIView.dismissWaitDialog();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
