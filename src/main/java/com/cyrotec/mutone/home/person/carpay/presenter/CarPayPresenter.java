/*
 * Builds JSON request bodies from the caller's strings, posts them through CarPayApiService and
 * reports the outcome to the CarPayContractView. Both requests pass through withLoading, so the
 * wait dialog is up from subscribe until the request completes or fails. Both are also registered
 * with HttpDelegate, so unBindPresent can release them. checkPayPassword and payCar are
 * independent calls, and nothing here makes a payment wait for a password check.
 */
package com.cyrotec.mutone.home.person.carpay.presenter;

import android.support.annotation.NonNull;

import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.mvp.HttpDelegate;
import com.cyrotec.mutone.home.person.carpay.api.CarPayApiService;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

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
        // contentType is both the Content-Type header and the body's media type, so the two agree.
        // Every value is sent as a JSON string, so payMoney "12.50" arrives as "12.50", not as a
        // number.
        addSubscription(withLoading(mApiService.payCar(contentType, json(contentType, "token", token, "rad", rad, "plateNumber", plateNumber,
                "payMoney", payMoney, "date", date, "count", count)))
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
        // The server's Integer goes to onPasswordChecked unchanged; telling right, wrong and other
        // codes apart is left to the view.
        addSubscription(withLoading(mApiService.checkPayPassword(contentType, json(contentType, "type", type, "orderId", orderId,
                "payPassword", payPassword, "rad", rad, "token", token)))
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

    /**
     * The named values as a JSON object body of the given content type.
     */
    private static RequestBody json(String contentType, String... namesAndValues) {
        // LinkedHashMap keeps insertion order, so fields appear in argument order; a repeated name
        // keeps its first position but takes the last value.
        Map<String, String> body = new LinkedHashMap<>();
        // Reads name, value pairs; an odd count makes namesAndValues[i + 1] overrun and throws
        // ArrayIndexOutOfBoundsException, and no pairs gives {}.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        // Example: json("application/json", "orderId", "7", "type", "1") yields
        // {"orderId":"7","type":"1"} typed application/json;charset=UTF-8.
        return RequestBody.create(MediaType.parse(contentType + ";charset=UTF-8"), new Gson().toJson(body));
    }

    private Observable<Object> withLoading(Observable<?> observable) {
        return observable
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The subscribeOn below this doOnSubscribe puts the dialog call on the
                        // Android main thread.
                        mIView.showWaitDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Called on completion or error only; a request cancelled by unBindPresent
                        // ends without it.
                        mIView.dismissWaitDialog();
                    }
                });
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
