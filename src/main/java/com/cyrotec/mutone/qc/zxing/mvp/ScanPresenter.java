/*
 * Drives the scan-to-pay screen: handleQrCode asks the server what a scanned code sells, and pay
 * posts the confirmed amount. Both requests pass through withLoading and are registered with
 * addSubscription. Each reports back to the view, sending data to its result callbacks and
 * failures to onLoadFail. unBindPresent hands the registered subscriptions to onUnSubscribe.
 */
package com.cyrotec.mutone.qc.zxing.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Looks up a scanned shop code and pays it.
 */
public class ScanPresenter extends HttpDelegate implements ScanContract.ScanPresenter {

    private final ScanContract.ScanView mIView;
    private final ScanPayApi mScanPayApi;

    /**
     * Checks only the view for null; the API service is stored as given.
     */
    @Inject
    public ScanPresenter(@NonNull ScanContract.ScanView view, ScanPayApi scanPayApi) {
        this.mIView = Preconditions.checkNotNull(view);
        this.mScanPayApi = scanPayApi;
    }

    /**
     * Called after the constructor by ScanPresenter_MembersInjector, so the view has received its
     * presenter by the time the factory returns it.
     */
    @Inject
    void setupPresenter() {
        mIView.setPresenter(this);
    }

    @Override
    public void handleQrCode(final String qrCode) {
        addSubscription(withLoading(mScanPayApi.getGoodPrice(qrCode))
                .subscribe(new ResultSubscriber<ScanGoodPriceResultBean>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(ScanGoodPriceResultBean data) {
                        // qrCode goes back with the result; by default the view forwards both to
                        // showGoodPrice.
                        mIView.onGoodPriceResult(data, qrCode);
                    }
                }));
    }

    @Override
    public void pay(String qrCode, float payMoney) {
        Map<String, Object> params = new HashMap<>();
        params.put("scanQrCode", qrCode);
        params.put("payMoney", payMoney);
        // With qrCode "A1" and payMoney 12.5 the body is {"scanQrCode":"A1","payMoney":12.5},
        // though HashMap leaves the key order open.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
        addSubscription(withLoading(mScanPayApi.payScanQr("application/json", body))
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        mIView.onLoadFail(errorBean);
                    }

                    @Override
                    public void onData(Object data) {
                        mIView.onPayResult(data);
                    }
                }));
    }

    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    // The subscribeOn below moves this call onto the main thread, whatever thread
                    // subscribes.
                    @Override
                    public void call() {
                        mIView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // Runs just before an error or completion reaches the subscriber, and not when
                    // the subscription is cancelled.
                    @Override
                    public void call() {
                        mIView.hideLoading();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
